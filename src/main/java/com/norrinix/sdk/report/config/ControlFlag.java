/*
 * Wraps a long bitmask of control bits, where the named constants are bit indexes 0 to 20 tested
 * through CommonUtil.isFlagSet. A value of -1 marks all as true, and the no-arg constructor also
 * sets all, with a zero mask.
 */
package com.norrinix.sdk.report.config;

import com.norrinix.sdk.report.storage.CommonUtil;

/**
 *  控制位类, 一共64个控制位，使用long来表示
 */
public class ControlFlag {
	public static final int MODEL = 0;
	public static final int OPERATOR = 1;
	public static final int COUNTRY = 2;
	public static final int BOARD = 3;
	public static final int BRAND = 4;
	public static final int MANUFACTURER = 5;
	public static final int UID = 6;
    public static final int MAC = 7;
    public static final int TAG = 8;
    public static final int IMEI = 9;
    public static final int LANGUAGE = 10;

    public static final int ACTIVITY = 11;

    public static final int TERMINATE = 12;
    public static final int CPU = 13;
    public static final int LONGITUDE = 14;
    public static final int LATITUDE = 15;    
    public static final int EVENT = 16;    
    public static final int SOCIAL = 17;
    public static final int BSSID = 18;
	public static final int NOBURIED = 19;

	public static final int WHOLEUP = 20;

	/**
	 * When true, update stores none of these bits and makes no reportString calls.
	 */
	public Boolean all = false;
	public long _number;

	public final boolean hasFlag(int index) {
		return CommonUtil.isFlagSet(this._number, index);
	}

	public ControlFlag(long flags) {
		this._number = flags;
        all = flags == -1;
	}

    public ControlFlag() {
        this._number = 0;
        all = true;
    }

	@Override
	public String toString() {
		// toBinaryString prints the unsigned bits, so -1 shows as 64 ones and 0 as "0".
		return Long.toBinaryString(_number);
	}
}
