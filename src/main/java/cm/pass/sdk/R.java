package cm.pass.sdk;

public final class R {

	public static final class anim {
		public static final int umcsdk_anim_loading = 2130771993;
	}
	
	public static final class dimen {
		public static final int umcsdk_btn_height = 2131034289;
		public static final int umcsdk_capaids_margin = 2131034290;
		public static final int umcsdk_dimen_eight = 2131034291;
		public static final int umcsdk_dimen_fifteen = 2131034292;
		public static final int umcsdk_dimen_ten = 2131034293;
		public static final int umcsdk_dimen_twenty = 2131034294;
		public static final int umcsdk_font_eighteen = 2131034295;
		public static final int umcsdk_font_eleven = 2131034296;
		public static final int umcsdk_font_fourteen = 2131034297;
		public static final int umcsdk_font_seventeen = 2131034298;
		public static final int umcsdk_font_sixteen = 2131034299;
		public static final int umcsdk_font_ten = 2131034300;
		public static final int umcsdk_font_thirteen = 2131034301;
		public static final int umcsdk_font_twenteen = 2131034302;
		public static final int umcsdk_loginbtn_left = 2131034303;
		public static final int umcsdk_loginbtn_margin = 2131034304;
		public static final int umcsdk_min_width = 2131034305;
		public static final int umcsdk_mobilelogo_margin = 2131034306;
		public static final int umcsdk_padding_account = 2131034307;
		public static final int umcsdk_padding_container = 2131034308;
		public static final int umcsdk_server_checkbox_size = 2131034309;
		public static final int umcsdk_server_clause_margin = 2131034310;
		public static final int umcsdk_smscode_login_margin = 2131034311;
		public static final int umcsdk_smscode_margin = 2131034312;
		public static final int umcsdk_title_height = 2131034313;
		public static final int umcsdk_version_margin = 2131034314;
	}
	
	public static final class drawable {
		public static final int umcsdk_check_image = 2131099856;
		public static final int umcsdk_exception_bg = 2131099857;
		public static final int umcsdk_exception_icon = 2131099858;
		public static final int umcsdk_get_smscode_btn_bg = 2131099859;
		public static final int umcsdk_load_complete_w = 2131099860;
		public static final int umcsdk_load_dot_white = 2131099861;
		public static final int umcsdk_login_btn_bg = 2131099862;
		public static final int umcsdk_login_btn_normal = 2131099863;
		public static final int umcsdk_login_btn_press = 2131099864;
		public static final int umcsdk_login_btn_unable = 2131099865;
		public static final int umcsdk_mobile_logo = 2131099866;
		public static final int umcsdk_return_bg = 2131099867;
		public static final int umcsdk_shape_input = 2131099868;
		public static final int umcsdk_sms_normal = 2131099869;
		public static final int umcsdk_sms_press = 2131099870;
		public static final int umcsdk_sms_unable = 2131099871;
		public static final int umcsdk_toast_bg = 2131099872;
		public static final int umcsdk_uncheck_image = 2131099873;
	}
	
	public static final class string {
		public static final int umcsdk_account_login = 2131427498;
		public static final int umcsdk_account_name = 2131427499;
		public static final int umcsdk_auto_login = 2131427500;
		public static final int umcsdk_auto_login_ing = 2131427501;
		public static final int umcsdk_capability = 2131427502;
		public static final int umcsdk_capaids_text = 2131427503;
		public static final int umcsdk_clause = 2131427504;
		public static final int umcsdk_cmcc_wap = 2131427505;
		public static final int umcsdk_cmcc_wifi = 2131427506;
		public static final int umcsdk_get = 2131427507;
		public static final int umcsdk_get_sms_code = 2131427508;
		public static final int umcsdk_getphonenumber_timeout = 2131427509;
		public static final int umcsdk_getsmscode_failure = 2131427510;
		public static final int umcsdk_hint_passwd = 2131427511;
		public static final int umcsdk_hint_username = 2131427512;
		public static final int umcsdk_local_mobile = 2131427513;
		public static final int umcsdk_login = 2131427514;
		public static final int umcsdk_login_account_info_expire = 2131427515;
		public static final int umcsdk_login_failure = 2131427516;
		public static final int umcsdk_login_ing = 2131427517;
		public static final int umcsdk_login_limit = 2131427518;
		public static final int umcsdk_login_other_number = 2131427519;
		public static final int umcsdk_login_owner_number = 2131427520;
		public static final int umcsdk_login_success = 2131427521;
		public static final int umcsdk_network_error = 2131427522;
		public static final int umcsdk_oauth_version_name = 2131427523;
		public static final int umcsdk_openapi_error = 2131427524;
		public static final int umcsdk_other_wap = 2131427525;
		public static final int umcsdk_other_wifi = 2131427526;
		public static final int umcsdk_permission = 2131427527;
		public static final int umcsdk_permission_no = 2131427528;
		public static final int umcsdk_permission_ok = 2131427529;
		public static final int umcsdk_permission_tips = 2131427530;
		public static final int umcsdk_phonenumber_failure = 2131427531;
		public static final int umcsdk_pref_about = 2131427532;
		public static final int umcsdk_pref_item1 = 2131427533;
		public static final int umcsdk_pref_item2 = 2131427534;
		public static final int umcsdk_pref_value1 = 2131427535;
		public static final int umcsdk_pref_value2 = 2131427536;
		public static final int umcsdk_sms_login = 2131427537;
		public static final int umcsdk_smscode_error = 2131427538;
		public static final int umcsdk_smscode_wait_time = 2131427539;
		public static final int umcsdk_smslogin_failure = 2131427540;
		public static final int umcsdk_sure = 2131427541;
		public static final int umcsdk_switch_account = 2131427542;
		public static final int umcsdk_verify_identity = 2131427543;
		public static final int umcsdk_version_name = 2131427544;
	}
}
