/*
 * Lists Contact entries grouped by first character, for a list that can jump to sections. The
 * constructor sorts the list by Contact's natural order, so that entries sharing a first character
 * sit together. Each row shows a name, a student number and a radio button taken from isSelect. A
 * catalog header appears only where the first character changes from the previous row. The
 * SectionIndexer methods use first character values as section numbers, so a first character can
 * be mapped to the first row that has it.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.slidecontact.bean.Contact;

import java.util.ArrayList;
import java.util.Collections;

import org.kymjs.kjframe.KJBitmap;
import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class MajorPorAdapter extends KJAdapter<Contact> implements
		SectionIndexer {
	private KJBitmap kjb = new KJBitmap();
	private boolean flag;
	private ArrayList<Contact> datas;

	public MajorPorAdapter(AbsListView view, ArrayList<Contact> listDataItem) {
		super(view, listDataItem, R.layout.item_schoollistcontact);
		this.datas = listDataItem;
		if (datas == null) {
			datas = new ArrayList<Contact>();
		}
		// Sorting is done in place on the list given to KJAdapter, so positions used here match
		// the rows drawn.
		Collections.sort(datas);
	}

	/**
	 * Left empty. Rows are filled by the overload that also receives the position.
	 */
	@Override
	public void convert(AdapterHolder holder, Contact item, boolean isScrolling) {
	}

	@Override
	public void convert(AdapterHolder helper, Contact item,
			boolean isScrolling, int position) {
		helper.setText(R.id.contact_title, item.getName());
		helper.setText(R.id.contact_number, item.getStuNumber());
		RadioButton cb_select=(RadioButton) helper.getView(R.id.cb_check);
		// Set on every call in both directions, so recycled rows do not keep an old check state.
		if(datas.get(position).isSelect()){
			cb_select.setChecked(true);
		}else {
			cb_select.setChecked(false);
		}

		TextView title = (TextView) helper.getView(R.id.contact_catalog);
		TextView line = (TextView) helper.getView(R.id.contact_line);
		ImageView imgUrl = (ImageView) helper.getView(R.id.contact_head);
		imgUrl.setVisibility(View.GONE);
		// The first row always shows a header. A first character outside a to z is shown as "#".
		// For example, '3' gives index -1 and shows "#", while 'b' shows "b".
		if (position == 0) {
			// 首字母不是英文字母时归入#
			int isA2zFirstWord = "abcdefghijklmnopqrstuvwxyz".indexOf(String
					.valueOf(item.getFirstChar()).toLowerCase());
			if (isA2zFirstWord < 0) {
				title.setText("#");
			} else {
				title.setText(String.valueOf(item.getFirstChar()));
			}
			title.setVisibility(View.VISIBLE);
			line.setVisibility(View.VISIBLE);
			title.setVisibility(View.VISIBLE);
			line.setVisibility(View.VISIBLE);
		} else {
			// Later rows show a header only when their first character differs from the previous
			// row's. Here the character itself is shown, without the "#" mapping.
			Contact con = datas.get(position - 1);
			if (item.getFirstChar() != con.getFirstChar()) {
				title.setVisibility(View.VISIBLE);
				title.setText((item.getFirstChar()) + "");
				line.setVisibility(View.VISIBLE);
			} else {
				title.setVisibility(View.GONE);
				line.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public int getSectionForPosition(int position) {
		// The section number is the row's first character value.
		Contact con = datas.get(position);
		return con.getFirstChar();
	}

	@Override
	public Object[] getSections() {
		return null;
	}

	@Override
	public int getPositionForSection(int sectionIndex) {
		// Scans from the top and returns the first row whose first character equals sectionIndex,
		// or -1 if none does.
		for (int i = 0; i < getCount(); i++) {
			Contact item = datas.get(i);
			if (item.getFirstChar() == sectionIndex) {
				return i;
			}
		}
		return -1;
	}
}
