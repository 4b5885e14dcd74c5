/*
 * Shows the messages received for one subscription route as a paged list, built on the list,
 * paging and receiving machinery of InfoListActivity. onCreate reads the route index dy_i and
 * windowType from the launching Intent and takes the matching beans from the GoodInfoAPP global
 * arrays. setWindowType then sizes the index lists, restoring them from the bean when an earlier
 * screen saved them. Arrivals come from the bean's DingYueInfo queue through the receiveQueue,
 * sourceStands, sourceCount and addArrival hooks, and onDestroy copies the list state back into
 * the same bean so the next screen for that route can resume it. highlightPattern turns the
 * route's destination and keyword strings into the regex used to color matches.
 */
package wL.hY.android;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import wL.hY.consts.ClientTools;
import wL.hY.packet.WLINFO;
import wL.hY.xuzhou.R;

public class ViewAllMessageDingyue extends InfoListActivity {

    private static final String Tag = "ViewAllMessageDingyue";
    /**
     * Window title, built in onCreate from the route index plus the route's start, destination and
     * keyword strings.
     */
    String title1 = "";
    /**
     * Cached global bean for route dy_i; it holds the arrival queue, the count and the saved list
     * state, and sourceStands refreshes it from GoodInfoAPP.wlinfoDingyueArr.
     */
    private  wlinfoDingyuebean wlinfoDingyuebean1=null;
    /**
     * Route definition taken from GoodInfoAPP.RoaddingyueArr at index windowType, not dy_i; it
     * supplies the start, destination and keyword text.
     */
    private  Roaddingyuebean Roaddingyue1=null;
    /**
     * Read from the Intent extra "dy_i", defaulting to 0, and used as the index into
     * GoodInfoAPP.wlinfoDingyueArr.
     */
    private int dy_i=0;//订阅线路序号

    /**
     * Rebuilds the per-screen list state for the route: it shows the search condition, takes the
     * item count from the global bean, and either fills the index and request-flag lists with -1
     * placeholders or appends the lists saved by an earlier onDestroy. Roaddingyue1 and
     * wlinfoDingyuebean1 must already be set, as onCreate does before calling it.
     */
    public void setWindowType(int aType)
    {
        Button buttonNewMesssageInVA = (Button)this.findViewById(R.id.buttonVANewMessage2d);
        Button buttonSearchInVA = (Button)this.findViewById(R.id.buttonVASearch2d);
        Button buttonLocalInVA = (Button)this.findViewById(R.id.buttonVALocal2d);
        TextView textViewSearchCond = (TextView)this.findViewById(R.id.textViewSearchCond2d);
        buttonLocalInVA.setVisibility(View.GONE);
        textViewSearchCond.setEllipsize(TextUtils.TruncateAt.END);
        // Search condition shown as start|destination^keywords, for example A|B^C; long text is
        // cut with an ellipsis at the end.
        textViewSearchCond.setText(Roaddingyue1.DingyueStart+"|"+Roaddingyue1.Destwords+"^"+Roaddingyue1.Keywords);
        infoCount = GoodInfoAPP.wlinfoDingyueArr.get(dy_i).dingyueInfoCnt;//获取订阅数量
        isDispkeywords = true;

        // Rows below FIRSTBATCHCOUNT are treated as coming with the first batch and are never
        // requested.
        if (infoCount<20) FIRSTBATCHCOUNT = infoCount;

        infoList = new ArrayList<WLINFO>();

        // collection is a reusable block of ONEFILLBATCH placeholder -1 values, created once and
        // then appended in whole batches.
        if (collection==null)
        {
            collection = new ArrayList<Integer>(ONEFILLBATCH);
            for (int i=0; i<ONEFILLBATCH; i++)
            {
                collection.add(-1);
            }
        }

        infoIndList = new ArrayList<Integer>(PREALLOCNUM);
        infoReqFlag = new ArrayList<Integer>(PREALLOCNUM);

        // Whole batches are appended first and the remainder one by one. For instance, with a
        // batch size of 1000 and 2500 items, two batches add 2000 entries and the tail loop adds
        // 500, so both lists end with exactly infoCount entries.
        int BATCHNUM = (infoCount/ONEFILLBATCH);
        if(GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedinfoIndList==null) {
            for (int i = 0; i < BATCHNUM; i++) {
                infoIndList.addAll(collection);
                infoReqFlag.addAll(collection);
            }
            for (int i = BATCHNUM * ONEFILLBATCH; i < infoCount; i++) {
                infoIndList.add(-1);//填-1
                infoReqFlag.add(-1);
            }
        }
        // When saved state exists, the fill above is skipped and the saved messages, indices,
        // request flags and both counters are restored instead, so the lists take the saved length
        // rather than infoCount.
        if(GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedinfoIndList!=null) {
            infoList.addAll(GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedNewInfo);
            infoIndList.addAll(GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedinfoIndList);
            infoReqFlag.addAll(GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedinfoReqFlag);
            newComingCount = wlinfoDingyuebean1.savedNewComing;
            totalReceived = wlinfoDingyuebean1.savedTotalReceived;
        }

    }

    /**
     * Stops receiving and then snapshots the list state into the route's global bean; nothing is
     * saved when the global array or its saved message list is gone.
     */
    @Override
    public void onDestroy()
    {
        StopReceive(); // 成员变量任务和定时器等，需要关闭
        if (GoodInfoAPP.wlinfoDingyueArr==null)
        {
            Log.i(Tag, "onDestroy~~ 发现有订阅全局变量已被回收");
        }else{
            if (GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedNewInfo==null)
            {
                Log.i(Tag, "onDestroy~~ 发现有订阅全局变量已被回收");
            }else{
                try {
                    GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedNewInfo.clear();
                    GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedNewInfo.addAll(infoList);

                    // 保存列表尚未分配时先分配
                    if (GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedinfoIndList==null || GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedinfoReqFlag==null)
                    {
                        // The saved lists are allocated here only when absent; their placeholder
                        // contents are cleared right below and replaced with the current lists.
                        final int BATCHNUM = (PREALLOCNUM/ONEFILLBATCH);
                        GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedinfoIndList = new ArrayList<Integer>(PREALLOCNUM);
                        GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedinfoReqFlag = new ArrayList<Integer>(PREALLOCNUM);
                        for (int i=0; i<BATCHNUM; i++)
                        {
                            GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedinfoIndList.addAll(collection);//一次放入1000个数据
                            GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedinfoReqFlag.addAll(collection);//一次放入1000个数据
                        }
                    }
                    // Contents are copied rather than the lists assigned, so the bean keeps its
                    // own list objects across screens.
                    GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedinfoIndList.clear();
                    GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedinfoIndList.addAll(infoIndList);
                    GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedinfoReqFlag.clear();
                    GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedinfoReqFlag.addAll(infoReqFlag);

                    // The counters go to wlinfoDingyuebean1, the same bean fetched for dy_i in
                    // onCreate, so setWindowType can restore them on the next open.
                    wlinfoDingyuebean1.savedNewComing = newComingCount;
                    wlinfoDingyuebean1.savedTotalReceived = totalReceived;
                    Log.i(Tag, "onDestroy~~");
                }
                catch (Exception ex)
                {
                    // Any failure while saving is logged and swallowed so super.onDestroy below
                    // still runs.
                    ex.printStackTrace();
                    Log.d(Tag, "onDestroy~~ 异常" + ex.getMessage());
                }
            }
        }
        super.onDestroy();
    }

    /**
     * Screen type and settings are applied before super.onCreate. The early return below leaves
     * the screen without adapter, buttons or receiving when either global array is missing.
     */
    public void onCreate(Bundle savedInstanceState) {
        ClientTools.ChangeScreenType(this);
        settings1 = UserLandActivity.settings1;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.viewallmessage2dingyue);
        setTitle("搜索条件设定");
        context = this;
        GoodInfoAPP.add(this);
        listView = getListView();
        Intent i = getIntent();
        windowType = i.getIntExtra("windowType",0);
        dy_i= i.getIntExtra("dy_i",0);

        if (GoodInfoAPP.RoaddingyueArr == null || GoodInfoAPP.wlinfoDingyueArr == null)
        {
            Log.i(Tag, "onCreate~~ fail");
            return;
        }
        wlinfoDingyuebean1 = GoodInfoAPP.wlinfoDingyueArr.get(dy_i);
        Roaddingyue1 = GoodInfoAPP.RoaddingyueArr.get(windowType);
        // Title example: dy_i 2, start A, destination B and keywords C give 订阅线路2 A|B^C; the
        // ^keywords part is added only when keywords are non-empty.
        title1 = "订阅线路"+dy_i+" "+Roaddingyue1.DingyueStart+"|"+Roaddingyue1.Destwords;
        if (!Roaddingyue1.Keywords.equals("")) {
            title1 = title1 + '^' +this. Roaddingyue1.Keywords;
        }
        setTitle(title1);
        setWindowType(windowType);
        adapter = new MyAdapter(this);
        setListAdapter(adapter);

		/* 新消息*/
        Button buttonNewMesssageInVA = (Button)this.findViewById(R.id.buttonVANewMessage2d);
        // The new-message button is hidden when the update server address contains this path.
        if(GoodInfoAPP.UPDATE_SERVER.contains("sa.server.example/branch")){
            buttonNewMesssageInVA.setVisibility(View.GONE);
        }
        buttonNewMesssageInVA.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
                openNewNotice();
            }
        });

		/* 搜索*/
        Button buttonSearchInVA = (Button)this.findViewById(R.id.buttonVASearch2d);
        buttonSearchInVA.setOnClickListener(new OnClickListener()
        {
            public void onClick(View arg0) {
                openSearch();
            }
        });
		/* 返回按钮*/
        Button buttonReturn = (Button)this.findViewById(R.id.button12d);
        buttonReturn.setOnClickListener(new OnClickListener()
        {
            public void onClick(View arg0)
            {
                WakeInfo();
                finish();
            }
        });
        setupListControls(R.id.ImageButtonZoomIn2d, R.id.ImageButtonZoomOut2d, R.id.imageButtonGotoFirst2d,
                R.id.imageButtonNextPage2d, R.id.imageButtonPrePage2d, R.id.imageButtonGotoLast2d, R.id.textViewCurNo2d);

        //启动接收线程
        StartReceive();

        // The stop and share buttons are hidden, and the stop listener does nothing.
        ImageButton stop = (ImageButton)this.findViewById(R.id.stop2d);
        stop.setVisibility(View.GONE);
        stop.setOnClickListener(new OnClickListener(){
            public void onClick(View arg0) {

            }
        });

        ImageButton miniapp1Share = (ImageButton)this.findViewById(R.id.miniapp12d);
        miniapp1Share.setVisibility(View.GONE);

	/* 搜索模式声音开关*/
        ImageButton searchsound = (ImageButton)this.findViewById(R.id.searchsound2d);
        // The sound toggle is hidden, but its listener still flips the global DingyuemusicEnable
        // flag and confirms the new state with a toast.
        searchsound.setVisibility(View.GONE);
        searchsound.setOnClickListener(new OnClickListener()
        {
            public void onClick(View arg0) {

                if (GoodInfoAPP.DingyuemusicEnable) {
                    GoodInfoAPP.DingyuemusicEnable = false;
                    Toast.makeText(ViewAllMessageDingyue.this, "提示音已暂停(订阅状态)", Toast.LENGTH_SHORT).show();
                } else {
                    GoodInfoAPP.DingyuemusicEnable = true;
                    Toast.makeText(ViewAllMessageDingyue.this, "提示音已恢复(订阅搜索状态)", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Log.i(Tag, "onCreate~~");
    }

    protected void onStart()
    {
        Log.i(Tag, "onStart~~");
        super.onStart();
        GoodInfoAPP.ExitApp(Tag, 2);
    }

    /**
     * Supplies the route bean's arrival queue to the base class, or null once the global array is
     * gone.
     */
    @Override
    protected Queue<WLINFO> receiveQueue() {
        if (GoodInfoAPP.wlinfoDingyueArr == null)
        {
            return null;
        }
        return GoodInfoAPP.wlinfoDingyueArr.get(dy_i).DingYueInfo;
    }

    /**
     * Re-reads the bean for dy_i on every call, so the count hooks below use the current bean; it
     * reports true only when both the bean and its queue exist.
     */
    @Override
    protected boolean sourceStands() {
        if (GoodInfoAPP.wlinfoDingyueArr == null){
            return false;
        }
        wlinfoDingyuebean1 = GoodInfoAPP.wlinfoDingyueArr.get(dy_i);
        return wlinfoDingyuebean1!=null&&wlinfoDingyuebean1.DingYueInfo!=null;
    }

    /**
     * Reads the count from the bean cached by the last sourceStands call or by onCreate.
     */
    @Override
    protected int sourceCount() {
        return wlinfoDingyuebean1.dingyueInfoCnt;
    }

    /**
     * Counts one arrival on the bean and returns the new total; for example, 5 becomes 6.
     */
    @Override
    protected int addArrival() {
        wlinfoDingyuebean1.dingyueInfoCnt ++;
        return wlinfoDingyuebean1.dingyueInfoCnt;
    }

    /**
     * Builds an alternation regex from the route: destination A+B, keywords C and TailKeys D yield
     * A|B|C|D. It returns null when the route is cleared or has an empty destination; otherwise it
     * stores the compiled pattern in GoodInfoAPP.searchPattern and returns it.
     */
    @Override
    protected Pattern highlightPattern(String TailKeys) {
        // A missing global route array clears the cached route, which makes this method return
        // null.
        if(GoodInfoAPP.RoaddingyueArr==null)	Roaddingyue1=null;
        if(Roaddingyue1 != null && !Roaddingyue1.Destwords.equals("")) {
            // + separates words in the stored route text and becomes |, so each word is a regex
            // alternative.
            String keys = Roaddingyue1.Destwords.replace("+", "|");
            if(!Roaddingyue1.Keywords.equals("")){
                keys = keys+ '|'+ Roaddingyue1.Keywords.replace("+", "|");
            }
            if (keys == "") {
                keys = TailKeys;
            }else{
                if(TailKeys!=""){
                    keys = keys+"|"+TailKeys;
                }
            }
            //ForegroundColorSpan改变开始与结束位置之间文字的颜色
            if (keys != "")
                GoodInfoAPP.searchPattern = Pattern.compile(keys);
            return GoodInfoAPP.searchPattern;
        }
        return null;
    }

}
