/*
 * Extends AttendanceDate so that both attendance-shift accessors read and write the field declared
 * in this subclass.
 */
package com.quavovel.com.kindergartenapp.bean;

public class AttendanceDateExpansion extends AttendanceDate{
	private AttendanceShift attendanceShift;

	@Override
	public AttendanceShift getAttendanceShift() {
		return attendanceShift;
	}

	@Override
	public void setAttendanceShift(AttendanceShift attendanceShift) {
		this.attendanceShift = attendanceShift;
	}

}
