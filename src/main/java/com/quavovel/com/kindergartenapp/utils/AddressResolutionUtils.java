/*
 * Splits Chinese address strings into province, city, district and remaining pieces by searching
 * for fixed suffix keywords, with one list per level. Each method builds its own keyword lists and
 * searches the whole address for the first keyword, in list order, that occurs anywhere. It cuts
 * after that keyword, then searches only the remainder for the next level, so every absolute cut
 * position is the sum of the per-level offsets. The methods differ in whether a cut ends after the
 * whole keyword or only after its first character, in which pieces they return, and in whether
 * exceptions are caught. No state is kept between calls.
 */
package com.quavovel.com.kindergartenapp.utils;

import android.text.TextUtils;

import com.quavovel.com.kindergartenapp.bean.AddressBean;

import java.util.ArrayList;

public class AddressResolutionUtils {

    // 返回去掉省、市之后剩余的地址
    public static String addressResolution1(String address) {
        // Both indexes stay 0 when no keyword matches, so that level contributes nothing and the
        // next search starts from the same place.
        int provinceIndex = 0;
        int cityIndex = 0;

        // Keywords are tried in list order, not by position in the address: the first entry found
        // anywhere wins, even if a later entry occurs earlier in the text.
        ArrayList<String> LocalAddress_Province = new ArrayList<String>();
        LocalAddress_Province.add("省");
        LocalAddress_Province.add("自治区");

        LocalAddress_Province.add("行政区");

        LocalAddress_Province.add("市");

        // City-level keywords run from one to four characters, and the cut length below depends on
        // which one matched.
        ArrayList<String> LocalAddress_City = new ArrayList<String>();
        LocalAddress_City.add("市");

        LocalAddress_City.add("自治区");

        LocalAddress_City.add("地区");

        LocalAddress_City.add("行政单位");

        LocalAddress_City.add("盟");


        LocalAddress_City.add("市辖区");

        LocalAddress_City.add("县");

        String restresult = "";

        // Any exception, including the NullPointerException from a null address, is printed, and
        // the method then returns an empty string.
        try {

            for (int i = 0; i < LocalAddress_Province.size(); i++) {
                if (address.indexOf(LocalAddress_Province.get(i)) < 0)
                    continue;

                int nummm = LocalAddress_Province.get(i).toString().length();

                provinceIndex = address.indexOf(LocalAddress_Province
                        .get(i)) + 1;

                // indexOf + 1 ends the cut after the keyword's first character, so two more are
                // added to end it after a whole three-character keyword. The province list holds
                // only one- and three-character keywords.
                if (nummm == 3)
                {
                    provinceIndex  = provinceIndex + 2;
                }
                String province = address.substring(0, provinceIndex);

                break;

            }

            // The city search runs only on the text after the province, so cityIndex is relative
            // to this remainder, not to the address.
            String resgion = address
                    .subSequence(provinceIndex, address.length()).toString();

            for (int i = 0; i < LocalAddress_City.size(); i++) {
                if (resgion.indexOf(LocalAddress_City.get(i)) < 0)
                    continue;

                int num1 = LocalAddress_City.get(i).toString().length();
                cityIndex = resgion.indexOf(LocalAddress_City.get(i)) + 1;

                // Adding the keyword length minus one makes the cut end after the whole match; a
                // four-character keyword found at index 3 gives 3 + 1 + 3 = 7.
                if (num1 == 2)
                {
                    cityIndex = cityIndex + 1;
                }

                if (num1 == 3)
                {
                    cityIndex = cityIndex + 2;
                }

                if (num1 == 4)
                {
                    cityIndex = cityIndex + 3;
                }
                String city1 = resgion.substring(0, cityIndex);
                break;
            }

            // The offsets add because cityIndex was measured from provinceIndex. For "X省Y市Z路",
            // provinceIndex is 2, the remainder is "Y市Z路", cityIndex is 2, and the text from index
            // 4, "Z路", is returned. For "X市Y区", the last province keyword gives 2, nothing in the
            // city list matches "Y区", and "Y区" is returned.
            restresult = address.subSequence(cityIndex + provinceIndex,
                    address.length()).toString();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return restresult;
    }

    // 返回省和市，只截取到关键字的第一个字
    public static String addressResolution(String address) {
        // There is no try block here, so a null address throws a NullPointerException out of this
        // method.
        String city = "";
        String province = "";
        int provinceIndex = 0;
        int cityIndex = 0;

        ArrayList<String> LocalAddress_Province = new ArrayList<String>();
        LocalAddress_Province.add("省");
        LocalAddress_Province.add("自治区");

        LocalAddress_Province.add("行政区");

        LocalAddress_Province.add("市");



        ArrayList<String> LocalAddress_City = new ArrayList<String>();

        LocalAddress_City.add("市");

        LocalAddress_City.add("自治区");

        LocalAddress_City.add("地区");

        LocalAddress_City.add("行政单位");

        LocalAddress_City.add("盟");


        LocalAddress_City.add("市辖区");


        LocalAddress_City.add("县");




        for (int i = 0; i < LocalAddress_Province.size(); i++) {

            if (address.indexOf(LocalAddress_Province.get(i)) < 0) {
                continue;
            }
            provinceIndex = address.indexOf(LocalAddress_Province.get(i));

            // The cut stops after the keyword's first character whatever its length. "X自治区Y市"
            // gives province "X自", then the city search on "治区Y市" matches at index 3, giving city
            // "治区Y市", so the concatenation yields "X自治区Y市" again.
            provinceIndex = provinceIndex + 1;
            province = address.substring(0, provinceIndex);
            break;
        }
        // When no province keyword matched, provinceIndex is 0 and the city search covers the
        // whole address.
        String resgion = address.subSequence(provinceIndex, address.length())
                .toString();
        for (int i = 0; i < LocalAddress_City.size(); i++) {
            if (resgion.indexOf(LocalAddress_City.get(i)) < 0) {
                continue;
            }
            cityIndex = resgion.indexOf(LocalAddress_City.get(i));
            city = resgion.substring(0, cityIndex + 1);
            break;
        }
        // With no city match only the province piece is returned, and with no match at either
        // level the result is an empty string.
        return (province + city);
    }

    // 返回省和市，只截取到关键字的第一个字
    public static String addressResolutionNew(String address) {
        // The body is the same as addressResolution, so this returns the same string for every
        // input, and a null address throws here as well.
        String city = "";
        String province = "";
        int provinceIndex = 0;
        int cityIndex = 0;

        ArrayList<String> LocalAddress_Province = new ArrayList<String>();
        LocalAddress_Province.add("省");
        LocalAddress_Province.add("自治区");

        LocalAddress_Province.add("行政区");

        LocalAddress_Province.add("市");



        ArrayList<String> LocalAddress_City = new ArrayList<String>();

        LocalAddress_City.add("市");

        LocalAddress_City.add("自治区");

        LocalAddress_City.add("地区");

        LocalAddress_City.add("行政单位");

        LocalAddress_City.add("盟");


        LocalAddress_City.add("市辖区");


        LocalAddress_City.add("县");




        for (int i = 0; i < LocalAddress_Province.size(); i++) {

            if (address.indexOf(LocalAddress_Province.get(i)) < 0) {
                continue;
            }
            provinceIndex = address.indexOf(LocalAddress_Province.get(i));

            provinceIndex = provinceIndex + 1;
            province = address.substring(0, provinceIndex);
            break;
        }
        String resgion = address.subSequence(provinceIndex, address.length())
                .toString();
        for (int i = 0; i < LocalAddress_City.size(); i++) {
            if (resgion.indexOf(LocalAddress_City.get(i)) < 0) {
                continue;
            }
            cityIndex = resgion.indexOf(LocalAddress_City.get(i));
            city = resgion.substring(0, cityIndex + 1);
            break;
        }
        return (province + city);
    }

    // 与addressResolution相同，出错时返回已解析的部分
    public static String addressResolution11(String address) {
        // The cuts follow addressResolution, ending after the keyword's first character, but a
        // null address is caught and yields an empty string.
        String city = "";
        String province = "";
        int provinceIndex = 0;
        int cityIndex = 0;

        ArrayList<String> LocalAddress_Province = new ArrayList<String>();
        LocalAddress_Province.add("省");
        LocalAddress_Province.add("自治区");

        LocalAddress_Province.add("行政区");

        LocalAddress_Province.add("市");

        ArrayList<String> LocalAddress_City = new ArrayList<String>();
        LocalAddress_City.add("市");

        LocalAddress_City.add("自治区");

        LocalAddress_City.add("地区");

        LocalAddress_City.add("行政单位");

        LocalAddress_City.add("盟");


        LocalAddress_City.add("市辖区");

        LocalAddress_City.add("县");

        try {

            for (int i = 0; i < LocalAddress_Province.size(); i++) {
                if (address.indexOf(LocalAddress_Province.get(i)) < 0)
                    continue;
                provinceIndex = address.indexOf(LocalAddress_Province
                        .get(i)) + 1;
                province = address.substring(0, provinceIndex);

                break;

            }

            String resgion = address
                    .subSequence(provinceIndex, address.length()).toString();

            for (int i = 0; i < LocalAddress_City.size(); i++) {
                if (resgion.indexOf(LocalAddress_City.get(i)) < 0)
                    continue;
                cityIndex = resgion.indexOf(LocalAddress_City.get(i)) + 1;
                city = resgion.substring(0, cityIndex);
                break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return (province + city);
    }

    // 省市相同（直辖市）时返回市和剩余地址，否则返回省和市
    public static String addressCity(String address) {
        // The names are crossed against the content: region receives the city-level piece, and
        // city receives the rest of the address after both cuts.
        String city = "";
        String region = "";
        String province = "";
        int provinceIndex = 0;
        int cityIndex = 0;
        ArrayList<String> LocalAddress_Province = new ArrayList<String>();
        LocalAddress_Province.add("省");
        LocalAddress_Province.add("自治区");

        LocalAddress_Province.add("行政区");

        LocalAddress_Province.add("市");

        ArrayList<String> LocalAddress_City = new ArrayList<String>();
        LocalAddress_City.add("市");

        LocalAddress_City.add("自治区");

        LocalAddress_City.add("地区");

        LocalAddress_City.add("行政单位");

        LocalAddress_City.add("盟");


        LocalAddress_City.add("市辖区");

        LocalAddress_City.add("县");

        try {

            for (int i = 0; i < LocalAddress_Province.size(); i++) {
                if (address.indexOf(LocalAddress_Province.get(i)) < 0)
                    continue;
                int nummm = LocalAddress_Province.get(i).toString().length();

                provinceIndex = address.indexOf(LocalAddress_Province
                        .get(i)) + 1;

                // Adding the keyword length minus one makes the province cut end after the whole
                // keyword; a three-character match at index 1 gives 1 + 1 + 2 = 4.
                if (nummm == 2)
                {
                    provinceIndex = provinceIndex + 1;
                }
                if (nummm == 3)
                {
                    provinceIndex = provinceIndex + 2;
                }
                if (nummm == 4)
                {
                    provinceIndex = provinceIndex + 3;
                }

                province = address.substring(0, provinceIndex);

                break;

            }
            String resgion = address.subSequence(provinceIndex, address.length()).toString();

            for (int i = 0; i < LocalAddress_City.size(); i++) {
                if (resgion.indexOf(LocalAddress_City.get(i)) < 0)
                    continue;
                int num1 = LocalAddress_City.get(i).toString().length();
                cityIndex = resgion.indexOf(LocalAddress_City.get(i)) + 1;

                if (num1 == 2)
                {
                    cityIndex = cityIndex + 1;
                }

                if (num1 == 3)
                {
                    cityIndex = cityIndex + 2;
                }
                if (num1 == 4)
                {
                    cityIndex = cityIndex + 3;
                }
                region = resgion.substring(0, cityIndex);

                break;
            }

            // This is the rest of the address after both cuts, with the offsets summed because the
            // city search ran on the remainder.
            city = address.subSequence(cityIndex + provinceIndex, address.length()).toString();

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Equality holds when the city-level piece repeats the province piece. For "X市X市Y区",
            // province is "X市", the remainder "X市Y区" gives region "X市", and "X市Y区" is returned.
            // "X省Y市Z路" returns "X省Y市". With no keyword at all both pieces are empty, so the whole
            // address comes back.
            if (province.equals(region)) {
                return (region + city);

            } else {
                return (province + region);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return region;


    }

    public static AddressBean addressBeanCity(String address) {
        AddressBean mAddressBean = new AddressBean();
        // str ends up holding whatever follows the district cut.
        String city = "",district = "",str = "";
        int provinceIndex = 0;
        int cityIndex = 0;
        int districtIndex = 0;

        ArrayList<String> LocalAddress_Province = new ArrayList<String>();
        LocalAddress_Province.add("省");
        LocalAddress_Province.add("自治区");
        LocalAddress_Province.add("行政区");
        LocalAddress_Province.add("市");

        ArrayList<String> LocalAddress_City = new ArrayList<String>();
        LocalAddress_City.add("市");
        LocalAddress_City.add("自治区");
        LocalAddress_City.add("地区");
        LocalAddress_City.add("行政单位");
        LocalAddress_City.add("盟");
        LocalAddress_City.add("市辖区");
        LocalAddress_City.add("县");

        // The district keywords are all single characters, so districtIndex is always the match
        // position plus one.
        ArrayList<String> LocalAddress_Le = new ArrayList<String>();
        LocalAddress_Le.add("市");
        LocalAddress_Le.add("区");
        LocalAddress_Le.add("旗");
        LocalAddress_Le.add("县");
        String province ="";
        try {
            // Null or empty input returns a bean with four empty strings before any indexOf call.
            if (TextUtils.isEmpty(address)) {
                mAddressBean.setProvince("");
                mAddressBean.setCity("");
                mAddressBean.setRegion("");
                mAddressBean.setStr("");
                return mAddressBean;
            }
            for (int i = 0; i < LocalAddress_Province.size(); i++) {
                if (address.indexOf(LocalAddress_Province.get(i)) < 0)
                    continue;
                int nummm = LocalAddress_Province.get(i).toString().length();

                provinceIndex = address.indexOf(LocalAddress_Province
                        .get(i)) + 1;

                if (nummm == 2)
                {
                    provinceIndex = provinceIndex + 1;
                }
                if (nummm == 3)
                {
                    provinceIndex = provinceIndex + 2;
                }
                if (nummm == 4)
                {
                    provinceIndex = provinceIndex + 3;
                }

                province = address.substring(0, provinceIndex);

                break;

            }
            String resgion = address.subSequence(provinceIndex, address.length()).toString();
            // An empty remainder skips the city search and leaves cityIndex at 0.
            if (!TextUtils.isEmpty(resgion)) {
                for (int i = 0; i < LocalAddress_City.size(); i++) {
                    if (resgion.indexOf(LocalAddress_City.get(i)) < 0)
                        continue;
                    int num1 = LocalAddress_City.get(i).toString().length();
                    cityIndex = resgion.indexOf(LocalAddress_City.get(i)) + 1;

                    if (num1 == 2)
                    {
                        cityIndex = cityIndex + 1;
                    }

                    if (num1 == 3)
                    {
                        cityIndex = cityIndex + 2;
                    }
                    if (num1 == 4)
                    {
                        cityIndex = cityIndex + 3;
                    }
                    city = resgion.substring(0, cityIndex);

                    break;
                }
            }
            // The district search runs on the text after province and city, so districtIndex is
            // relative to provinceIndex + cityIndex.
            String afterCity = address.subSequence(cityIndex + provinceIndex, address.length()).toString();
            if (!TextUtils.isEmpty(afterCity)) {
                for (int i = 0; i < LocalAddress_Le.size(); i++) {
                    if (afterCity.indexOf(LocalAddress_Le.get(i)) < 0)
                        continue;
                    int num1 = LocalAddress_Le.get(i).toString().length();
                    districtIndex = afterCity.indexOf(LocalAddress_Le.get(i)) + 1;

                    if (num1 == 2) {
                        districtIndex = districtIndex + 1;
                    }

                    if (num1 == 3) {
                        districtIndex = districtIndex + 2;
                    }
                    if (num1 == 4) {
                        districtIndex = districtIndex + 3;
                    }
                    district = afterCity.substring(0, districtIndex);

                    break;
                }
            }
            // For "X省Y市Z区W路", the province is "X省" (2) and the city is "Y市" (2). The remainder
            // "Z区W路" matches the district keyword at index 1, giving "Z区" (2), so str is the text
            // from index 6, "W路".
            str = address.subSequence(districtIndex + cityIndex + provinceIndex, address.length()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The setters run after the try, so a failure partway still returns a bean with the pieces
        // found so far and empty strings for the rest.
        mAddressBean.setProvince(province);
        mAddressBean.setCity(city);
        mAddressBean.setRegion(district);
        mAddressBean.setStr(str);
        return mAddressBean;
    }

    public static AddressBean addressBean(String address) {
        // Makes the same two-level whole-keyword cut as addressCity, but stores province, the
        // city-level piece, and everything after them as region.
        AddressBean mAddressBean = new AddressBean();
        String city = "",region = "";
        int provinceIndex = 0;
        int cityIndex = 0;
        ArrayList<String> LocalAddress_Province = new ArrayList<String>();
        LocalAddress_Province.add("省");
        LocalAddress_Province.add("自治区");

        LocalAddress_Province.add("行政区");

        LocalAddress_Province.add("市");

        ArrayList<String> LocalAddress_City = new ArrayList<String>();
        LocalAddress_City.add("市");

        LocalAddress_City.add("自治区");

        LocalAddress_City.add("地区");

        LocalAddress_City.add("行政单位");

        LocalAddress_City.add("盟");

        LocalAddress_City.add("市辖区");

        LocalAddress_City.add("县");
        String province = "";
        // There is no empty check: a null address throws inside the try, the exception is printed,
        // and the bean gets three empty strings.
        try {

            for (int i = 0; i < LocalAddress_Province.size(); i++) {
                if (address.indexOf(LocalAddress_Province.get(i)) < 0)
                    continue;
                int nummm = LocalAddress_Province.get(i).toString().length();

                provinceIndex = address.indexOf(LocalAddress_Province
                        .get(i)) + 1;

                if (nummm == 2)
                {
                    provinceIndex = provinceIndex + 1;
                }
                if (nummm == 3)
                {
                    provinceIndex = provinceIndex + 2;
                }
                if (nummm == 4)
                {
                    provinceIndex = provinceIndex + 3;
                }

                province = address.substring(0, provinceIndex);

                break;

            }
            String resgion = address.subSequence(provinceIndex, address.length()).toString();

            for (int i = 0; i < LocalAddress_City.size(); i++) {
                if (resgion.indexOf(LocalAddress_City.get(i)) < 0)
                    continue;
                int num1 = LocalAddress_City.get(i).toString().length();
                cityIndex = resgion.indexOf(LocalAddress_City.get(i)) + 1;

                if (num1 == 2)
                {
                    cityIndex = cityIndex + 1;
                }

                if (num1 == 3)
                {
                    cityIndex = cityIndex + 2;
                }
                if (num1 == 4)
                {
                    cityIndex = cityIndex + 3;
                }
                city = resgion.substring(0, cityIndex);

                break;
            }

            // For "X省Y市Z路" the bean ends up holding "X省", "Y市" and "Z路".
            region = address.subSequence(cityIndex + provinceIndex, address.length()).toString();

        } catch (Exception e) {
            e.printStackTrace();
        }

        mAddressBean.setProvince(province);
        mAddressBean.setCity(city);
        mAddressBean.setRegion(region);

        return mAddressBean;

    }
}
