/*
 * Holds ad unit code ID strings as public constants, one per pairing of ad format (splash, native,
 * banner, reward) with a variant suffix. The class keeps no state and has no methods. Each value
 * is a compile-time literal, so Java inlines it into any class that reads it, and a change here
 * takes effect only once those classes are recompiled.
 */
package com.brinotix.match;

public class AdConst {
	/**
	 * Each format block lists its variants in the same order: 001, 002, ow, ea, jxzz, yyb.
	 */
	public static final String ID_SPLASH_001 = "SPLASH_001_CODE_ID";
	public static final String ID_SPLASH_002 = "SPLASH_002_CODE_ID";
	public static final String ID_SPLASH_ow = "SPLASH_OW_CODE_ID";
	public static final String ID_SPLASH_ea = "SPLASH_EA_CODE_ID";
	public static final String ID_SPLASH_jxzz = "SPLASH_JXZZ_CODE_ID";
	public static final String ID_SPLASH_yyb = "";
	public static final String ID_NATIVE_001 = "NATIVE_001_CODE_ID";
	public static final String ID_NATIVE_002 = "NATIVE_002_CODE_ID";
	public static final String ID_NATIVE_ow = "NATIVE_OW_CODE_ID";
	public static final String ID_NATIVE_ea = "NATIVE_EA_CODE_ID";
	public static final String ID_NATIVE_jxzz = "NATIVE_JXZZ_CODE_ID";
	public static final String ID_NATIVE_yyb = "NATIVE_YYB_CODE_ID";
	public static final String ID_BANNER_001 = "BANNER_001_CODE_ID";
	public static final String ID_BANNER_002 = "BANNER_002_CODE_ID";
	public static final String ID_BANNER_ow = "BANNER_OW_CODE_ID";
	public static final String ID_BANNER_ea = "BANNER_EA_CODE_ID";
	public static final String ID_BANNER_jxzz = "BANNER_JXZZ_CODE_ID";
	public static final String ID_BANNER_yyb = "BANNER_YYB_CODE_ID";
	public static final String ID_REWARD_001 = "REWARD_001_CODE_ID";
	public static final String ID_REWARD_002 = "REWARD_002_CODE_ID";
	public static final String ID_REWARD_ow = "REWARD_OW_CODE_ID";
	public static final String ID_REWARD_ea = "REWARD_EA_CODE_ID";
	public static final String ID_REWARD_jxzz = "REWARD_JXZZ_CODE_ID";
	public static final String ID_REWARD_yyb = "REWARD_YYB_CODE_ID";
}
