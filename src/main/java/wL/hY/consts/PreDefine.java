/*
 * Holds build-variant switches and protocol constants as static fields that other code reads
 * directly. SetMarco, when _LANZHOU_ is true, overwrites eight of the other switches with that
 * variant's settings. Code that reads the switches before that call sees the defaults declared
 * here.
 */
package wL.hY.consts;

public class PreDefine 
{
	public static final int CRC_DEF = 296477054;

	/**
	 * The switches are boxed Booleans, and _LANZHOU_ is unboxed in SetMarco, so it must not be set
	 * to null.
	 */
	public static Boolean _ISQLCONTENT_ = false;

	public static Boolean _LANZHOU_ = true; //兰州定制

	public static Boolean _FindUSER_ThIEF_WHO_ = false;

	public static Boolean _MAXPORTS_ONLY1PORT_ = false;
	
	public static Boolean _HTD_INSURANCE_ = false;

	public static Boolean _KILL_LINCHENG56_ = false;

	public static Boolean _DISPLAYTEL_DYNCREATE_ = false;

	public static Boolean _LOGIN_NEW_PROTOCOL_ = false;
	
	//限制司机通话次数
	public static Boolean _LIMIT_CALL_DECRYPT_PHONETIMES_ = false;
	
	public static Boolean _DISPLAY_TEXTOUT_DISTURB_ = false;
	
	public static Boolean _HUNAN_HUAIHUA_622_ = false;
	
	public static Boolean _TELE2CARD_NEW_ = false;
	
	//定制 独立 用户名 登录 查询价
	public static Boolean _WLNET_COMPILER_ = false;
	
	public static int CRC_INIT_ID = CRC_DEF;

	/**
	 * Computed once when the class loads, as CRC_DEF plus 3556; later changes to CRC_INIT_ID do
	 * not update it.
	 */
	public static int CRC_LOGIN = CRC_INIT_ID + 3556;

	public static String AGENTEXE_Type =  "安卓程序" ;
	
	public static final Short VERSION_MAN_DEF = 11046;

	public static void SetMarco() 
	{
		if (_LANZHOU_)
		{
			_FindUSER_ThIEF_WHO_ = true;
			_MAXPORTS_ONLY1PORT_ = true;
			_HTD_INSURANCE_ = true;
			_KILL_LINCHENG56_ = false ;
			_DISPLAYTEL_DYNCREATE_ = true;
			_LOGIN_NEW_PROTOCOL_ = false;
			_LIMIT_CALL_DECRYPT_PHONETIMES_ = true;
			_DISPLAY_TEXTOUT_DISTURB_ = true;
		}
	}
}
