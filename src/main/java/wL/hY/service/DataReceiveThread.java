/*
 * Reads length-prefixed packets from the shared socket stream in `DataTransferService` and turns
 * each one into updates on the static fields and queues of `GoodInfoAPP`. Each pass of the loop
 * reads a 3-byte header, checks the body length, reads the body into one reused buffer, then
 * switches on the command type from the header. Depending on the type, the body is parsed as is,
 * or is first decrypted with `WLMSGSecret` and unpacked into a `WLINFO`. The unpacked info goes to
 * the new-info, search or subscription queues, each under a lock on that queue. Some config and
 * login results are also written to `SharedPreferences`. The thread runs until `shutDownThread` is
 * called or it is interrupted.
 */
package wL.hY.service;

import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.nio.channels.ClosedByInterruptException;

import wL.hY.android.GoodInfoAPP;
import wL.hY.android.IpParser;
import wL.hY.android.Roaddingyuebean;
import wL.hY.android.TypeHelper;
import wL.hY.android.UserLandActivity;
import wL.hY.consts.ClientTools;
import wL.hY.consts.WLMSGSecret;
import wL.hY.packet.DILIVER_STATISTICS_POST;
import wL.hY.packet.FEELCONFIG_POST;
import wL.hY.packet.GET_TELECARD_RES;
import wL.hY.packet.HYINFOR_CLICK_POST;
import wL.hY.packet.LOGIN_RES;
import wL.hY.packet.MONITOR_RES;
import wL.hY.packet.SENDMSG_RES;
import wL.hY.packet.SET_ClickStart_RES;
import wL.hY.packet.SET_QueryStart_RES;
import wL.hY.packet.TCPCONNLINK_INIT_RES;
import wL.hY.packet.UDP_PACKET_HEAD;
import wL.hY.packet.WLINFO;

/**
 * Single consumer of `DataTransferService.din`; a second running instance would split the bytes of
 * one packet between two readers.
 */
public class DataReceiveThread extends Thread{
	/**
	 * Volatile so the loop in run sees the flag without taking the monitor that the two
	 * synchronized accessors use.
	 */
	volatile boolean isGoingToDie =false;
	/**
	 * Only sets the flag; a read blocked on the socket ends only when it returns, times out or
	 * throws.
	 */
	public synchronized void shutDownThread(){
		this.isGoingToDie =true;
	}
	public synchronized boolean isShutDown(){
		return this.isGoingToDie;
	}
	
	/**
	 * The static initializer copies the activity's reference once, so `UserLandActivity.settings1`
	 * must already be set when this class is first loaded, and a later reassignment is not seen
	 * here.
	 */
	private static SharedPreferences settings1 = UserLandActivity.settings1;
	private static final String PREFS_NAME ="WL_HY_ANDROID_V1";
	@Override
	public void run()
	{
		// Every step runs inside one try block, so an exception ends only the current packet, and
		// the finally block pauses 20 ms before the next pass.
		while(this.isGoingToDie == false){
			try {
				UDP_PACKET_HEAD head=null;
				// With no socket, or an unconnected one, the loop just polls every 50 ms (see the
				// else branch).
				if(DataTransferService.sendSocket !=null && DataTransferService.sendSocket.isConnected()){					
					// 32 KB is ample, because bodies over 8192 bytes are rejected before they are
					// read.
					byte[] buf=new byte[32*1024];
					short Srcsize=0;
					Boolean b = false;
					
					// 读取3字节包头
					while (true){
						// The pause only comes after a partial read; for example, a first read of
						// 1 byte waits 50 ms, then asks for the remaining 2.
						if(Srcsize >0){
							Thread.sleep(50);
						}
						// The offset and count keep the header bytes contiguous at the start of
						// buf across partial reads.
						int size=DataTransferService.din.read(buf, Srcsize, 3-Srcsize);
						
						if(size >0){
							Srcsize+=size;
						}else{
							// End of stream (-1) becomes a `SocketException`; the generic catch
							// then retries the loop unless shutdown was requested.
							if(size<0){
								throw new SocketException();
							}
						}

						if(Srcsize >=3){
							b=true;
							break;
						}
					}
					if (b==true){
						
						// Only the first 3 bytes of buf are copied into the header;
						// `UDP_PACKET_HEAD` decodes the length and command type from them.
						head = new UDP_PACKET_HEAD();
						System.arraycopy(buf, 0, head.Data, 0, 3);
						
						short lent = head.getLen();
						// Accepted body lengths are 1 to 8192; anything else resets the stream and
						// starts over with a fresh header read.
						if((lent>8192)||(lent<=0)){
							DataTransferService.din.reset();
							continue;
						}
						
						// 读取包体
						Srcsize=0;
						// The body overwrites buf from offset 0, so the header bytes are gone and
						// every parser sees only the body; a read of 0 bytes adds nothing and
						// simply loops again after 5 ms.
						while(true){
							if(Srcsize > 0){
								Thread.sleep(5);
							}
							int size=DataTransferService.din.read(buf, Srcsize, lent-Srcsize);
							if(size<0){
								throw new SocketException();
							}
							Srcsize+=size;
							if(Srcsize >= lent){
								break;
							}
						}
						if (Srcsize > 0){
							byte [] reqData2 ;
							// This copies a reference only, so every parser works directly on the
							// shared buffer, which the next packet overwrites; fields must be
							// pulled out before the loop goes round again.
							reqData2 =buf;
							// Reset on every complete packet, whatever its type.
							GoodInfoAPP.IndyWorkT = 0;
							// Unknown types fall to default and are dropped; the stream stays
							// aligned because their body was already read in full.
							switch (head.getDAT_CMD_Type()){
							case -125 :
								{
								SET_QueryStart_RES Res_pSend=new SET_QueryStart_RES();
								Res_pSend.Data =reqData2;
								GoodInfoAPP.SearchInfoCnt = (Res_pSend.getRecordCnt());
								GoodInfoAPP.hasSearchSuccessed = true;
								Log.d("dev debug", "收到搜索返回");
								break;
							}
							case -117 :
								{
								SET_ClickStart_RES Res_pSend=new SET_ClickStart_RES();
								Res_pSend.Data =reqData2;
								GoodInfoAPP.RegInfoCnt = (Res_pSend.getRecordCnt());
								GoodInfoAPP.hasSwitchSuccessed = true;
								Log.d("dev debug", "切换城市返回");
								break;
							}
							// Two command types share one init-result parser.
							case -114 :
							case -97 :
								{
								TCPCONNLINK_INIT_RES Res_pSend=new TCPCONNLINK_INIT_RES();
								Res_pSend.Data =reqData2;
								GoodInfoAPP.InitCode = (Res_pSend.getCode());
								break;
							}
							case -120 :{
								Log.d("dev debug", "收到服务器心跳包");
								break;
							}
							// A negative code sets the global `Kickout` flag; the flag is left
							// untouched otherwise.
							case -124 :{
								MONITOR_RES Res_pSend=new MONITOR_RES();
								Res_pSend.Data =reqData2;
								Log.d("dev debug", "监视包的回包");
								if(Res_pSend.getCode() <0){
									GoodInfoAPP.Kickout = true;
									Log.d("dev debug", "您的连接认证非法,拒绝下载查看信息！联系客服");
								}
								break;
							}
							// Info pushes: decrypt using the header length, copy the first 818
							// bytes into the fixed-size post, unpack it, and queue the result
							// under the queue's own lock. Case -121 does the same but feeds the
							// search queue.
							case -122 :
								{
								HYINFOR_CLICK_POST  Res_pSend=new HYINFOR_CLICK_POST();
								int HyInfoLen=818;
								Res_pSend.Data =new byte[HyInfoLen];
								reqData2 =WLMSGSecret.WLMSGDecrypt(reqData2,head.getLen());
								System.arraycopy(reqData2, 0, Res_pSend.Data, 0, HyInfoLen);
								WLINFO NewInfo = TypeHelper.decompressDataPacket(Res_pSend);
								synchronized(GoodInfoAPP.newInfo)
								{
									GoodInfoAPP.newInfo.offer(NewInfo);
								}
								break;
							}
							case -121 :
								{
								HYINFOR_CLICK_POST  Res_pSend=new HYINFOR_CLICK_POST();
								int HyInfoLen=818;
								Res_pSend.Data =new byte[HyInfoLen];
								reqData2 =WLMSGSecret.WLMSGDecrypt(reqData2,head.getLen());
								System.arraycopy(reqData2, 0, Res_pSend.Data, 0, HyInfoLen);
								WLINFO SearchInfo = TypeHelper.decompressDataPacket(Res_pSend);
								synchronized(GoodInfoAPP.searchInfo)
								{
									GoodInfoAPP.searchInfo.offer(SearchInfo);
								}
								Log.d("dev debug", "收到搜索信息数据包");
								break;
							}
							case -115:{
								SENDMSG_RES Res_pSend=new SENDMSG_RES();
								Res_pSend.Data =reqData2;
								GoodInfoAPP.LogMsg=Res_pSend.getLogmsg();
								GoodInfoAPP.NewMSGReturnCode=Res_pSend.getCode();
								Log.d("dev debug", "信息发布返回");
								break;
							}
							 // Decrypts into a new array, allocates the shared card buffer on
							 // first use, copies 314 bytes into it, and then sets the arrival flag
							 // that readers poll.
							 case -116 :
							{
								GET_TELECARD_RES Res_pSend=new GET_TELECARD_RES();
								Res_pSend.Data =WLMSGSecret.WLMSGDecrypt(reqData2,head.getLen());
								Log.d("dev debug", "电子名片的返回包");
								if(GoodInfoAPP.telCardRes.Data == null){
									GoodInfoAPP.telCardRes.Data = new byte[341];
								}
								System.arraycopy(Res_pSend.Data, 0, GoodInfoAPP.telCardRes.Data, 0, 314);
								GoodInfoAPP.telCardRes.setComeEcard(true);
								break;
							}
							case 117 :
							{
								DILIVER_STATISTICS_POST Res_pSend=new DILIVER_STATISTICS_POST();
								Res_pSend.Data =WLMSGSecret.WLMSGDecrypt(reqData2,head.getLen());
								GoodInfoAPP.DBinfoCnt = Res_pSend.getDBinfoCnt();
								Log.d("dev debug", "收到服务器投递系统特殊功能");
								break;
							}
								
							// Login reply: copies the account, registration and limit fields into
							// `GoodInfoAPP`, keeping the previous end date in `Enddate0` before
							// overwriting it.
							case 76 :
								{
								LOGIN_RES Res_pSend=new LOGIN_RES();
								Res_pSend.Data =reqData2;
								GoodInfoAPP.Handle = (Res_pSend.getHandle());
								GoodInfoAPP.LogMsg=Res_pSend.getLogmsg1();
								GoodInfoAPP.Enddate0=GoodInfoAPP.Enddate;
								GoodInfoAPP.Enddate=(Res_pSend.getEnddate1());
								GoodInfoAPP.IsEnableOUTIP=(Res_pSend.getIsEnableOUTIP1()!=0) ;
								GoodInfoAPP.RegInfoCnt=(Res_pSend.getRegInfoCnt());
								// Values of 1000 or more are replaced by 800, so the second check
								// below can never match a value left by the first.
								if(GoodInfoAPP.RegInfoCnt >=1000){
									GoodInfoAPP.RegInfoCnt = 800;
								}
								if(GoodInfoAPP.RegInfoCnt >=12500){
									GoodInfoAPP.RegInfoCnt = 12000;
								}
								GoodInfoAPP.DBinfoCnt = Res_pSend.getDBinfoCnt();
								GoodInfoAPP.EnableTelcard = Res_pSend.getEnableTelcard()!=0 ;
								GoodInfoAPP.ProviderID = (Res_pSend.getProviderID());
								GoodInfoAPP.RegStartQH=(Res_pSend.getRegStartQH1());
								GoodInfoAPP.RegStartPro=(Res_pSend.getRegStartPro1());
								GoodInfoAPP.RegStartCity=(Res_pSend.getRegStartCity1());
								GoodInfoAPP.RegPhone=(Res_pSend.getRegPhone1());
								GoodInfoAPP.RegDepart=(Res_pSend.getRegDepart1());
								GoodInfoAPP.RegMobile=(Res_pSend.getRegMobile1());
								GoodInfoAPP.JsTelList=Res_pSend.getHd_1_RES().split("\\+");
								
								// A W at position 1 or later splits the mobile field: for
								// "abcWxyz", `RegPhone` gets "xyz" appended and `RegMobile`
								// becomes "abc"; a W at index 0 is ignored.
								int i = GoodInfoAPP.RegMobile.indexOf("W");
			  					  if(i>0){
			  						  GoodInfoAPP.RegPhone = GoodInfoAPP.RegPhone + GoodInfoAPP.RegMobile.substring(i+1);
			  						  GoodInfoAPP.RegMobile = GoodInfoAPP.RegMobile.substring(0, i);
			  					  }
			  					  // Joined with a space and split again, so `RegPhoneList` holds
			  					  // the space-separated parts of both fields.
			  					  String regtel = GoodInfoAPP.RegPhone +" "+GoodInfoAPP.RegMobile; 
			  					  GoodInfoAPP.RegPhoneList = (regtel).split(" ");
			  					  					
								GoodInfoAPP.REGQH=GoodInfoAPP.RegStartQH;
								GoodInfoAPP.Yhh=(Res_pSend.getyhh());
								// The click start city defaults to the registered city and
								// province only when no city was chosen before.
								if(GoodInfoAPP.ClickStartCity.equals("")){
									GoodInfoAPP.ClickStartCity = GoodInfoAPP.RegStartCity;
									GoodInfoAPP.ClickStartPro= GoodInfoAPP.RegStartPro;
								}
								// Reuses b; a current start city that fails the limit check is
								// cleared.
								b=ClientTools.CheckLimitCityPass(GoodInfoAPP.CurrStartCity);
								if(b==false)	{	GoodInfoAPP.CurrStartCity = "";}
								GoodInfoAPP.NetRank0=(Res_pSend.getNetRank0());
								GoodInfoAPP.NetRank = GoodInfoAPP.NetRank0;
								GoodInfoAPP.DbclkCouter1dayMax=(Res_pSend.getDbclkCouter1day());
								// A non-positive daily maximum from the server falls back to 601.
								if(GoodInfoAPP.DbclkCouter1dayMax<=0)
								{
									GoodInfoAPP.DbclkCouter1dayMax=601;
								}
								GoodInfoAPP.LimitStartcity =  (Res_pSend.getLimitAddr1())+"";
								// A negative handle means the login result carries a message, and
								// the limit city list is appended to it for display.
								if(GoodInfoAPP.Handle<0){
									GoodInfoAPP.LogMsg=GoodInfoAPP.LogMsg+GoodInfoAPP.LimitStartcity;
								}
								
								// The fixed label is appended, so `ArrLimitStartcity` always ends
								// with it, even when the server sends an empty list (that gives an
								// empty first entry).
								GoodInfoAPP.LimitStartcity = GoodInfoAPP.LimitStartcity+"+"+"限制地";
								GoodInfoAPP.ArrLimitStartcity = (GoodInfoAPP.LimitStartcity
										).split("\\+");
								// A GUID containing '+' switches on the server-controlled custom
								// line mode and stores the raw string; a failure to save only
								// logs.
								if ((Res_pSend.getGUID1_EN_RES().contains("+"))){
									GoodInfoAPP.zhuanXianDingzhi=Res_pSend.getGUID1_EN_RES();
									GoodInfoAPP.zhuanxianMode = true;
									GoodInfoAPP.zhuanxianContrlByServer = true;
									try{
										SharedPreferences.Editor preferencesEditor = settings1.edit();
										preferencesEditor.putString("专线定制",  GoodInfoAPP.zhuanXianDingzhi);
										preferencesEditor.commit();	
									}catch (Exception e) {
										Log.d("ss", "来自服务器 专线定制 保留失败");
									}
									
								}
								
								// Each value is URI-encoded so that reserved characters in the
								// user name, password or city cannot break the query string.
								GoodInfoAPP.Local_Agent_www_Para = "?user="+Uri.encode(GoodInfoAPP.UID)+"&pwd="+Uri.encode(GoodInfoAPP.Password)+"&ly="+Uri.encode(GoodInfoAPP.RegStartCity)		;
								Log.d("dev debug", "收到登录请求确认包");
								break;
							}
							case 32 :
								{
								try{
								SET_ClickStart_RES DingzhiResult=new SET_ClickStart_RES();
								DingzhiResult.Data =reqData2;
								// The reply's handle byte is mapped to a line index 0 to 4 using
								// the same type-to-line table as the -112 to -103 case below; any
								// other value is used as the index directly, and a bad index is
								// caught and logged.
								byte i =(byte) DingzhiResult.getHandle_Res();

								// 将订阅包类型换算为订阅线路序号
								if(i == -112){
									i = 0;
								}
								if(i == -110){
									i = 1;
								}
								if(i == -109){
									i = 2;
								}
								if(i == -108){
									i = 3;
								}
								if(i == -103){
									i = 4;
								}
								
								// Locks on the line object itself, so writers that also lock the
								// same element see a consistent count.
								synchronized(GoodInfoAPP.wlinfoDingyueArr.get(i))
								{
									GoodInfoAPP.wlinfoDingyueArr.get(i).dingyueInfoCnt=DingzhiResult.getRecordCnt();
								}
								Log.d("dev debug", "订阅城市信息返回条数"+DingzhiResult.getRecordCnt());
								}catch (Exception e) {
									e.printStackTrace();
									Log.d("dev debug", "订阅城市信息返回条数 异常 "+e.getMessage());
								}
								break;
							}
							case 116 :
								{
								// Stores the decrypted bytes into the shared post object and
								// signals whoever waits on `hasSERVICESPostSuccessed`.
								GoodInfoAPP.SERVICE_SYSFUNC_Post1.Data =WLMSGSecret.WLMSGDecrypt(reqData2,head.getLen());
								
								GoodInfoAPP.hasSERVICESPostSuccessed = true;
								Log.d("G", "空中参数控制下来的");
								break;
							}
							case 118 :{ 
								// With scrolling disabled the packet is dropped entirely: it is
								// not queued, searched or matched.
								if(GoodInfoAPP.gunDongEnable){
									HYINFOR_CLICK_POST  Res_pSend=new HYINFOR_CLICK_POST();
									//从信息解压出 字符串
									int HyInfoLen=818;
									Res_pSend.Data =new byte[HyInfoLen];
									try {
										reqData2=  WLMSGSecret.WLMSGDecrypt(reqData2,head.getLen());
										System.arraycopy(reqData2, 0, Res_pSend.Data, 0, HyInfoLen);
									} catch (Exception e1) {
										e1.printStackTrace();
										Log.d("dev debug", "最新信息解析解密 异常 "+e1.getMessage());
										// This break leaves the switch, so a body that fails to
										// decrypt or copy is not queued anywhere.
										break;
									}
									WLINFO NewInfo = TypeHelper.decompressDataPacket(Res_pSend);
									synchronized(GoodInfoAPP.newInfo)
									{
										GoodInfoAPP.newInfo.offer(NewInfo);
									}
									
									// The break inside this block leaves the whole switch. Because
									// && binds tighter than ||, a different start always rejects
									// the info, while a different type rejects it only when the
									// search type is not `TYPEINFO[0]`, which therefore matches
									// any type.
									if(GoodInfoAPP.isNowSearching){
										try {
											// 不符合当前搜索条件时结束本包处理
											if(!NewInfo.start.equals(GoodInfoAPP.searchingStart) || !GoodInfoAPP.searchingInfoType.equals(TypeHelper.TYPEINFO[0]) && !NewInfo.type.equals(GoodInfoAPP.searchingInfoType)){
												break;
											}
											String allText = NewInfo.text;
											// When the text holds the phone separator, keywords
											// are matched only against the trimmed part after it;
											// the info is queued at most once, on the first
											// keyword found.
											String[] phoneTextList = allText.split("" + TypeHelper.PHONE_ESC);
											if(phoneTextList.length >=2){
												allText =phoneTextList[1].trim();
											}
											for(int k = 0; k < GoodInfoAPP.keyWords.length; k++){														
												if(allText.indexOf(GoodInfoAPP.keyWords[k]) >= 0){ 
													synchronized(GoodInfoAPP.searchInfo)
													{
														GoodInfoAPP.searchInfo.offer(NewInfo);
													}
													break;
												}
											}
										} catch (Exception e) {
											e.printStackTrace();
											Log.d("dev debug", "最新信息插入搜索队列 异常 "+e.getMessage());
										}
									}
									
									// Routes are scored in list order, and the info goes to the
									// queue of the first route whose score exceeds 2.
									if(GoodInfoAPP.isNowdingYuing&& GoodInfoAPP.RoaddingyueArr !=null){
										try {
											String xx = NewInfo.text;
											String Start = NewInfo.start;
											String AllTel = NewInfo.phone;
											// A fixed placeholder stands in for a missing phone so
											// that the phone search below has a string to search.
											if(AllTel == null){
												AllTel = "AAAABBBBCCCCrrrr";
											}
											int k1 = 0;
											int Juge = 0;
											// 按起点、目的地和关键词匹配订阅线路
											for(int kk=0;kk < GoodInfoAPP.RoaddingyueArr.size(); kk++){
												// Scoring example: start and a destination word both
												// match gives 2; a keyword at index 0 adds 5, then
												// k1 == 0 adds 1, for 8 in total. A start-only match
												// can reach at most 2 this way, which does not
												// qualify.
												Roaddingyuebean Roaddingyue1 = GoodInfoAPP.RoaddingyueArr.get(kk);
												
												if(Roaddingyue1.DingyueStart.indexOf(Start) >=0){
													Juge =Juge+1;
												}
												if(Juge > 0){
													for(int k2=0;k2 < Roaddingyue1.DestWordsArr.length; k2++){	
														if(xx.indexOf(Roaddingyue1.DestWordsArr[k2]) >= 0){ 														
															Juge++;
															break;
														}
													}
												}
												if(Juge  > 1)
												{
													for(k1 = 0; k1 < Roaddingyue1.KeywordsArr.length; k1++){
														if(xx.indexOf(Roaddingyue1.KeywordsArr[k1]) >= 0){
															Juge = Juge +5;
															break;
														}
													}
												}
												// k1 is declared outside the route loop, so when the
												// keyword loop does not run it still holds its value
												// from earlier loops.
												if(k1 ==0)
												{
													Juge=Juge+1;
												}
												// A known phone entry longer than 4 characters found
												// in the info's phones sets the score to 6, which
												// qualifies the route on its own.
												if(GoodInfoAPP.JsTelList !=null){
													for(k1=0; k1 <GoodInfoAPP.JsTelList.length;k1++){
														if(GoodInfoAPP.JsTelList[k1].length()>4 && AllTel.indexOf(GoodInfoAPP.JsTelList[k1]) >=0){
															Juge = 6;
															break;
														}
													}
												}
												// On a match the route's unseen count is bumped, the
												// info is queued under the lock of the line's queue,
												// a sound may play, and the route loop stops.
												if(Juge  > 2)
												{
													Roaddingyue1.NoBrowCntNewest++;
													synchronized(GoodInfoAPP.wlinfoDingyueArr.get(Roaddingyue1.dy_i).DingYueInfo)
													{
														GoodInfoAPP.wlinfoDingyueArr.get(Roaddingyue1.dy_i).DingYueInfo.offer(NewInfo);
													}
													if(GoodInfoAPP.DingyuemusicEnable){
														GoodInfoAPP.PlaySoundPrompt(Roaddingyue1.dy_i+3);
													}
													break;
												}
												// Resetting here keeps one route's partial score
												// from carrying over into the next route's test.
												Juge =0;
											}
										} catch (Exception e) {
											e.printStackTrace();
											Log.d("dev debug", "收到对应城市订阅信息 异常 "+e.getMessage());
										}
									}
								}
								break;
							}
							case -112 :
							case -110 :
							case -109 :
							case -108 :
							case -103 :
								{// 服务器提出对应订阅城市交易数据
								// Subscription pushes: the command type picks the line index, and
								// the info goes only to the first route bound to that line; it is
								// dropped when subscriptions are off or no route is bound.
								try{HYINFOR_CLICK_POST  Res_pSend=new HYINFOR_CLICK_POST();
								//从信息解压出 字符串
								int HyInfoLen=818;
								Res_pSend.Data =new byte[HyInfoLen];
								reqData2 =WLMSGSecret.WLMSGDecrypt(reqData2,head.getLen());
								System.arraycopy(reqData2, 0, Res_pSend.Data, 0, HyInfoLen);
								WLINFO NewInfo = TypeHelper.decompressDataPacket(Res_pSend);
								if(GoodInfoAPP.isNowdingYuing&& GoodInfoAPP.RoaddingyueArr !=null){
									int Dy_i= -1;
									if(head.getDAT_CMD_Type() == -112){Dy_i =0;}
									if(head.getDAT_CMD_Type() == -110){Dy_i =1;}
									if(head.getDAT_CMD_Type() == -109){Dy_i =2;}
									if(head.getDAT_CMD_Type() == -108){Dy_i =3;}
									if(head.getDAT_CMD_Type() == -103){Dy_i =4;}
									   
									for(int kk=0;kk < GoodInfoAPP.RoaddingyueArr.size(); kk++)
									{
										Roaddingyuebean Roaddingyue1 = GoodInfoAPP.RoaddingyueArr.get(kk);
										if(Roaddingyue1.dy_i == Dy_i){
											Roaddingyue1.NoBrowCntNewest++;
											synchronized(GoodInfoAPP.wlinfoDingyueArr.get(Roaddingyue1.dy_i).DingYueInfo){
												GoodInfoAPP.wlinfoDingyueArr.get(Roaddingyue1.dy_i).DingYueInfo.offer(NewInfo);
											}
											break;
										}
									}
								}
								}catch (Exception e) {
									e.printStackTrace();
									Log.d("dev debug", "旧订阅信息加入到线路 异常 "+e.getMessage());
								}
								break;
							}
							case 119 :
								{
								
								// Config push: decrypts the body, then copies titles, agent phone
								// and the URL fields; the URL fields pass through
								// `TypeHelper.ReplaceHttp` first.
								FEELCONFIG_POST FEELCONFIG=new FEELCONFIG_POST();
								FEELCONFIG.Data =WLMSGSecret.WLMSGDecrypt(reqData2,head.getLen());
								Log.d("ss","Agencyname"+FEELCONFIG.getAgencyName());
								Log.d("ss","PROGTitle"+FEELCONFIG.getPROGTitle());
								GoodInfoAPP.PROGTitle = FEELCONFIG.getPROGTitle();
								GoodInfoAPP.Agencyname = FEELCONFIG.getAgencyName();
								GoodInfoAPP.AgentTel1 = TypeHelper.ReplaceHttp(FEELCONFIG.getAgentTel1() );
								GoodInfoAPP.AgentWWW = TypeHelper.ReplaceHttp(FEELCONFIG.getAgentWWW());
								GoodInfoAPP.AgentFlashWWW =TypeHelper.ReplaceHttp( FEELCONFIG.getAgentFlashWWW());
								GoodInfoAPP.AMonWeihuWWW =TypeHelper.ReplaceHttp( FEELCONFIG.getAMonWeihuWWW());
								GoodInfoAPP.AgentNoticWWW = TypeHelper.ReplaceHttp(FEELCONFIG.getAgentNoticWWW());
								GoodInfoAPP.HttpAdvert2 = TypeHelper.ReplaceHttp(FEELCONFIG.getHttpAdvert2() );
								GoodInfoAPP.HttpAdvert1 = TypeHelper.ReplaceHttp(FEELCONFIG.getHttpAdvert1());
								GoodInfoAPP.AgentEnterWWW=TypeHelper.ReplaceHttp(FEELCONFIG.getAgentEnterWWW());
								GoodInfoAPP.TeleCArdCity=FEELCONFIG.getTeleCArdCity_new();
								GoodInfoAPP.TeleCArdCity1=FEELCONFIG.getTeleCArdCity1_new();
								GoodInfoAPP.DBclkCounter1Min =FEELCONFIG.getDBclkCounter1Min();
								// The two notice URLs are built only when a notice base is set;
								// otherwise their old values stay.
								if (!GoodInfoAPP.AgentNoticWWW.equals(""))
								{
									GoodInfoAPP.HasNoticWWW = GoodInfoAPP.AgentNoticWWW + "/hasMsg.aspx?provider=" + GoodInfoAPP.ProviderID + "&username=" + GoodInfoAPP.UID;
									GoodInfoAPP.ContentNoticWWW = GoodInfoAPP.AgentNoticWWW + "/msgframe.htm";
								}
								Log.d("ss","Agencyname"+GoodInfoAPP.Agencyname);
								Log.d("ss","AgentTel1"+GoodInfoAPP.AgentTel1);
								Log.d("ss","AgentWWW"+GoodInfoAPP.AgentWWW);
								Log.d("ss","AgentFlashWWW"+GoodInfoAPP.AgentFlashWWW);
								Log.d("ss","AgentNoticWWW"+GoodInfoAPP.AgentNoticWWW);
								Log.d("ss","HttpAdvert2"+GoodInfoAPP.HttpAdvert2);
								Log.d("ss","HttpAdvert1"+GoodInfoAPP.HttpAdvert1);
								Log.d("ss","AgentEnterWWW"+GoodInfoAPP.AgentEnterWWW);
								Log.d("ss","主机IP"+FEELCONFIG.getForceLoginServer());
								// A non-empty forced host that differs from `WH_HOST_LIST[1]` is
								// saved for later logins; the live host list is not changed here.
								if(FEELCONFIG.getForceLoginServer()!=null)
									if((FEELCONFIG.getForceLoginServer().length()!=0))
										if (!GoodInfoAPP.WH_HOST_LIST[1].equals(FEELCONFIG.getForceLoginServer())){
											try{
												SharedPreferences.Editor preferencesEditor = settings1.edit();
												preferencesEditor.putString("主机", FEELCONFIG.getForceLoginServer());
												preferencesEditor.commit();	
												Log.d("ss","主机IP"+FEELCONFIG.getForceLoginServer());
											}catch (Exception e) {
												Log.d("ss","主机IP强制失败");
								
											}
										}
								GoodInfoAPP.isdyntitle=FEELCONFIG.getisdyntitle();
								// The title is the agency name, with the program title appended
								// unless `IpParser.IsHttpH` accepts it; it is then saved.
								if(GoodInfoAPP.UPDATE_SERVER.contains("www.vendor.example")||GoodInfoAPP.isdyntitle){
									GoodInfoAPP.mainTitle = GoodInfoAPP.Agencyname;
									if(!IpParser.IsHttpH(GoodInfoAPP.PROGTitle)){
										GoodInfoAPP.mainTitle = GoodInfoAPP.mainTitle+GoodInfoAPP.PROGTitle;
									}
											try{
												SharedPreferences.Editor preferencesEditor = settings1.edit();
												preferencesEditor.putString("主界面标题",GoodInfoAPP.mainTitle);
												preferencesEditor.commit();	
												Log.d("ss","服务端主界面标题"+GoodInfoAPP.mainTitle);
										}catch (Exception e) {
													Log.d("ss","服务端主界面标题失败");
												}
								
								}
								// When titles are not dynamic, only the saved title is blanked;
								// the in-memory `mainTitle` keeps its value.
								if(GoodInfoAPP.isdyntitle==false){
									if(GoodInfoAPP.mainTitle.length() != 0 ){
										try{
											SharedPreferences.Editor preferencesEditor = settings1.edit();
											preferencesEditor.putString("主界面标题","");
											preferencesEditor.commit();	
										}catch (Exception e) {}
									}
								}
									
								// The server count is scaled by 5, so a count of 3 gives a limit
								// of 15.
								GoodInfoAPP.faBuTimeLimitNum=FEELCONFIG.getTimerSendCount()*5;
								
								String Kills= "";
								 // A dash at index 2 or later splits the card city: "AB-C" leaves
								 // "AB" and puts "C" into Kills; with no such dash Kills stays
								 // empty, so the split below yields a leading empty entry.
								 int j = GoodInfoAPP.TeleCArdCity.indexOf("-");
								  if(j>1){
									  Kills = GoodInfoAPP.TeleCArdCity.substring(j+1);
									  GoodInfoAPP.TeleCArdCity = GoodInfoAPP.TeleCArdCity.substring(0, j);
								  }
								  Kills=Kills +"+"+ GoodInfoAPP.TeleCArdCity1;
								 GoodInfoAPP.KIllstr =  (Kills).split("\\+");
								Log.d("dev debug", "收到配置");
								break;
							}
							default:
								break;
							}
						
						}	
					}
					
				}
				else
				{
					Thread.sleep(50);
				}
				
			}  catch (InterruptedException  e) {
				// Interrupts end the thread at once, whatever the flag says; the finally block
				// still sleeps 20 ms before run returns.
				return;
			}catch (ClosedByInterruptException e) {
				return;
			}catch (SocketTimeoutException e) {
				// Timeouts and all other errors end the thread only after a shutdown request;
				// otherwise the loop starts over with a fresh header read.
				if(this.isGoingToDie) return;
			}catch (Exception e) {
				if(this.isGoingToDie) return;
			}finally{
				try {
					// An interrupt during this pause is swallowed, so the next check of the flag
					// decides whether the loop goes on.
					Thread.sleep(20);
				} catch (InterruptedException e) {
				}
			}
		}
	}
}
