/*
 * Plain holder with two WLINFO queues, two index lists and three counters, all public and without
 * logic. The constructor creates empty thread-safe queues, zeroes the counters and leaves both
 * lists null, so callers must create the lists before using them.
 */
package wL.hY.android;

import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import wL.hY.packet.WLINFO;

public class wlinfoDingyuebean {

	public Queue<WLINFO> DingYueInfo;	
	public Queue<WLINFO> savedNewInfo;
	
	public ArrayList<Integer> savedinfoIndList;
	public ArrayList<Integer> savedinfoReqFlag;
	
	public int savedNewComing;
	public int savedTotalReceived;
	public int dingyueInfoCnt;
	
	public wlinfoDingyuebean()
	{
		DingYueInfo=new LinkedBlockingQueue<WLINFO>();//主动订阅来的信息
		savedNewInfo=new LinkedBlockingQueue<WLINFO>();
		
		savedinfoIndList=null;
		savedinfoReqFlag=null;
		
		savedNewComing=0;
		savedTotalReceived=0;
		dingyueInfoCnt=0;
	}
}
