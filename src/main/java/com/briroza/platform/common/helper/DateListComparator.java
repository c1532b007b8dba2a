/*
 * Orders yyyy-MM-dd date strings by date, falling back to plain string comparison when parsing
 * throws.
 */
package com.briroza.platform.common.helper;

import com.briroza.platform.framework.utils.DateUtils;

import java.util.Comparator;

/**
 * 
 * @description 按日期排序比较器
 */
public class DateListComparator implements Comparator {
	@Override
	public int compare(Object o1, Object o2) {
		// The casts sit outside the try, so non-String elements throw ClassCastException.
		String val1 = (String) o1;
		String val2 = (String) o2;
		try {
			return DateUtils.str2Date(val1, "yyyy-MM-dd")
					.compareTo(DateUtils.str2Date(val2, "yyyy-MM-dd"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return val1.compareTo(val2);
	}
}
