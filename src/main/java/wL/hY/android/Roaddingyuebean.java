/*
 * Holds one route subscription: counters, "+"-joined start, destination and keyword strings, and
 * an update time.
 */
package wL.hY.android;

/**
 * 线路订阅的数据结构
 *
 */
public class Roaddingyuebean {
	public int dy_i=0;
	public int Incount=0;
	public int NoBrowCntNewest=0;//货源中心的未浏览货源数量
	public String DingyueStart=""; //startPlace1+startPlace2+startPlace3
	public String Destwords="";//dstPlace1+dstPlace2+dstPlace3
	public String Keywords="";
	public String infoTime="";//更新时间
	/**
	 * These arrays are split once at construction from empty strings, so each holds a single ""
	 * and does not follow later changes to the string fields.
	 */
	public String[] DingyueStartArr=DingyueStart.split("\\+");
	public String[] DestWordsArr=Destwords.split("\\+");	
	public String[] KeywordsArr=Keywords.split("\\+");
    
}
