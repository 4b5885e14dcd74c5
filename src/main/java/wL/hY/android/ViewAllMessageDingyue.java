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

public class ViewAllMessageDingyue extends ListActivity {

    private static final String Tag = "ViewAllMessageDingyue";
    private static SharedPreferences settings1 = null;
    Context context = null;
    String selectedAreaName = "";
    String selectedProvinceName = "";
    int preFirstVisibleItem = 0;
    String title1 = "";
    private ListView listView = null;
    MyAdapter adapter = null;
    private     List <WLINFO> infoList;
    private ArrayList <Integer> infoIndList = null;
    private ArrayList <Integer> infoReqFlag = null;
    ArrayList<Integer> collection = null;
    final int PREALLOCNUM = 12000;
    final int ONEFILLBATCH = 1000;//拉取一次固定为1000个
    private static int FIRSTBATCHCOUNT = 20;
    private  static final int REQBATCHCOUNT = 25;
    private Boolean direction=false;
    private int totalReceived = 0;//统计本次收到几条
    private int newComingCount = 0;

    int rowNumber = 8;
    int curInfoNo = 0;
    private float curScale = (float) 1.0;
    public Boolean isDispkeywords = true;
    int infoCount = 0;

    int currentPage = 0;
    int pageCount = 0;
    int pageRemainder = 0;

    private Timer timer = null;
    private TimerTask task = null;
    TimerTask taskGetCPU = null;
    Timer    timerGetCPU = null;

    Handler handler;//定义处理线程返回结果
    Handler handlerINFO;//信息处理
    Handler handlerCPU;
    protected static final int REQUEST_CODE = 100;
    private static final int MENU_DONG = 2;
    private static final int MENU_MUSIC = 3;
    private boolean lastSleep = false;
    private  wlinfoDingyuebean wlinfoDingyuebean1=null;
    private  Roaddingyuebean Roaddingyue1=null;
    private int windowType=0;
    int mMotionY;
    private int dy_i=0;//订阅线路序号

    /**
     * Builds the row model for one subscription. infoIndList holds one slot per row: -1 means the
     * record has not arrived, and any other value is an index into infoList. infoReqFlag runs
     * parallel: -1 means not yet requested, 1 means requested or filled.
     */
    public void setWindowType(int aType)
    {
        Button buttonNewMesssageInVA = (Button)this.findViewById(R.id.buttonVANewMessage2d);
        Button buttonSearchInVA = (Button)this.findViewById(R.id.buttonVASearch2d);
        Button buttonLocalInVA = (Button)this.findViewById(R.id.buttonVALocal2d);
        TextView textViewSearchCond = (TextView)this.findViewById(R.id.textViewSearchCond2d);
        buttonLocalInVA.setVisibility(View.GONE);
        textViewSearchCond.setEllipsize(TextUtils.TruncateAt.END);
        textViewSearchCond.setText(Roaddingyue1.DingyueStart+"|"+Roaddingyue1.Destwords+"^"+Roaddingyue1.Keywords);
        infoCount = GoodInfoAPP.wlinfoDingyueArr.get(dy_i).dingyueInfoCnt;//获取订阅数量
        isDispkeywords = true;

        // FIRSTBATCHCOUNT is static, so lowering it here carries over to later instances of this
        // screen. Rows below it are treated as coming with the first batch and are never
        // requested.
        if (infoCount<20) FIRSTBATCHCOUNT = infoCount;

        infoList = new ArrayList<WLINFO>();

        // collection is a reusable block of 1000 entries of -1, used to pad the lists a thousand
        // slots at a time.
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

        // Padding is done in whole blocks plus a remainder. Example: infoCount 2345 gives 2 blocks
        // of 1000, then 345 single -1 entries.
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
        // When a saved state exists, the rows and received counts from the last onDestroy are
        // restored instead of the -1 padding. Row indexes in savedinfoIndList only make sense
        // together with savedNewInfo, so the two are restored as a pair.
        if(GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedinfoIndList!=null) {
            infoList.addAll(GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedNewInfo);
            infoIndList.addAll(GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedinfoIndList);
            infoReqFlag.addAll(GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedinfoReqFlag);
            newComingCount = wlinfoDingyuebean1.savedNewComing;
            totalReceived = wlinfoDingyuebean1.savedTotalReceived;
        }

    }

    /**
     * The timers are stopped first so that no tick posts into the lists while they are being
     * copied out to the shared bean.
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
                        // The first save allocates the saved lists with 12 blocks of -1, which are
                        // then replaced by the clear and addAll below.
                        final int BATCHNUM = (PREALLOCNUM/ONEFILLBATCH);
                        GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedinfoIndList = new ArrayList<Integer>(PREALLOCNUM);
                        GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedinfoReqFlag = new ArrayList<Integer>(PREALLOCNUM);
                        for (int i=0; i<BATCHNUM; i++)
                        {
                            GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedinfoIndList.addAll(collection);//一次放入1000个数据
                            GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedinfoReqFlag.addAll(collection);//一次放入1000个数据
                        }
                    }
                    GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedinfoIndList.clear();
                    GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedinfoIndList.addAll(infoIndList);
                    GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedinfoReqFlag.clear();
                    GoodInfoAPP.wlinfoDingyueArr.get(dy_i).savedinfoReqFlag.addAll(infoIndList);

                    // The counters are saved along with the rows because the Rindex-to-slot
                    // mapping depends on newComingCount.
                    wlinfoDingyuebean1.savedNewComing = newComingCount;
                    wlinfoDingyuebean1.savedTotalReceived = totalReceived;
                    Log.i(Tag, "onDestroy~~");
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                    Log.d(Tag, "onDestroy~~ 异常" + ex.getMessage());
                }
            }
        }
        super.onDestroy();
    }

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

        // Without the shared subscription arrays the screen keeps its layout but never builds its
        // rows or starts receiving.
        if (GoodInfoAPP.RoaddingyueArr == null || GoodInfoAPP.wlinfoDingyueArr == null)
        {
            Log.i(Tag, "onCreate~~ fail");
            return;
        }
        wlinfoDingyuebean1 = GoodInfoAPP.wlinfoDingyueArr.get(dy_i);
        // The route is picked by windowType while the received data is picked by dy_i. The two
        // extras select different arrays.
        Roaddingyue1 = GoodInfoAPP.RoaddingyueArr.get(windowType);
        title1 = "订阅线路"+dy_i+" "+Roaddingyue1.DingyueStart+"|"+Roaddingyue1.Destwords;
        if (!Roaddingyue1.Keywords.equals("")) {
            title1 = title1 + '^' +this. Roaddingyue1.Keywords;
        }
        setTitle(title1);
        setWindowType(windowType);
        adapter = new MyAdapter(this);
        setListAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // direction is set by touch moves and page buttons. It decides which way the
                // adapter widens its request window.
                curInfoNo = firstVisibleItem;

                DrawInfoStatistic();
                // A page step covers the visible rows minus 2, so consecutive pages overlap by a
                // couple of rows.
                rowNumber = visibleItemCount-2;

            }

        });

		/* 新消息*/
        Button buttonNewMesssageInVA = (Button)this.findViewById(R.id.buttonVANewMessage2d);
        if(GoodInfoAPP.UPDATE_SERVER.contains("sa.server.example/branch")){
            buttonNewMesssageInVA.setVisibility(View.GONE);
        }
        buttonNewMesssageInVA.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
                WakeInfo();
                if (GoodInfoAPP.Kickout) {
                    Toast.makeText(ViewAllMessageDingyue.this, "当前状态异常被限制发布信息！"+GoodInfoAPP.AgentCustTel, Toast.LENGTH_LONG).show();
                } else if (GoodInfoAPP.DBclkCounter1Min<=1) {
                    Toast.makeText(ViewAllMessageDingyue.this, "试用或到期用户不允许发布信息！"+GoodInfoAPP.AgentCustTel, Toast.LENGTH_LONG).show();
                } else {
                    final Intent intent = new Intent(ViewAllMessageDingyue.this, broadcast.class);
                    startActivity(intent);
                }
            }
        });

		/* 搜索*/
        Button buttonSearchInVA = (Button)this.findViewById(R.id.buttonVASearch2d);
        buttonSearchInVA.setOnClickListener(new OnClickListener()
        {
            public void onClick(View arg0) {
                WakeInfo();
                if (GoodInfoAPP.Kickout) {
                } else {
                    final Intent intent = new Intent(ViewAllMessageDingyue.this, SearchActivity.class);
                    ViewAllMessageDingyue.this.startActivity(intent);
                }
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
        /* 浏览界面放大*/
        ImageButton buttonZoomIn = (ImageButton)this.findViewById(R.id.ImageButtonZoomIn2d);
        buttonZoomIn.setOnClickListener(new OnClickListener()
        {
            public void onClick(View arg0) {
                WakeInfo();
                // Zooming is bounded to about 0.7 to 1.8 in steps of a factor of 1.1. The new
                // scale is saved under the key "浏览系数" even when the bound stops it from changing.
                if (curScale<1.8)
                {
                    curScale = (float) (curScale*1.1);
                    adapter.notifyDataSetChanged();//屏幕刷新一遍
                }
                try
                {
                    Editor editor = settings1.edit();
                    editor.putFloat("浏览系数", curScale);//保存数据
                    editor.commit();//提交修改
                }
                catch (Exception ex)
                {
                    Log.d("ss", "浏览系数放大异常 " + ex.getMessage());
                }
            }
        });
        /* 浏览界面缩小*/
        ImageButton buttonZoomOut = (ImageButton)this.findViewById(R.id.ImageButtonZoomOut2d);
        buttonZoomOut.setOnClickListener(new OnClickListener()
        {
            public void onClick(View arg0)
            {
                WakeInfo();
                if (curScale>0.7)
                {
                    curScale = (float) (curScale/1.1);
                    adapter.notifyDataSetChanged();//屏幕刷新一遍
                }
                try
                {
                    Editor editor = settings1.edit();
                    editor.putFloat("浏览系数", curScale);//保存数据
                    editor.commit();//提交修改
                }
                catch (Exception ex)
                {
                    Log.d("ss", "浏览系数缩小异常 " + ex.getMessage());
                }
            }
        });

        ImageButton page_down = (ImageButton)findViewById(R.id.imageButtonGotoFirst2d);
        page_down.setOnClickListener(new OnClickListener()
        {
            public void onClick(View arg0)
            {
                WakeInfo();
                // The step is taken only if it stays within the row count. Otherwise the click
                // does nothing.
                if (curInfoNo+rowNumber <= infoIndList.size()) {
                    curInfoNo+= rowNumber;
                    listView.setSelection(curInfoNo);
                    direction = false;
                    DrawInfoStatistic();
                }
            }
        });
        ImageButton page_up = (ImageButton)findViewById(R.id.imageButtonNextPage2d);
        page_up.setOnClickListener(new OnClickListener()
        {
            public void onClick(View arg0)
            {
                WakeInfo();
                if (curInfoNo-rowNumber >= 0 ) {
                    curInfoNo-= rowNumber;
                    listView.setSelection(curInfoNo);
                    direction = true;
                    DrawInfoStatistic();
                }
            }
        });
        ImageButton f_page = (ImageButton)findViewById(R.id.imageButtonPrePage2d);
        f_page.setOnClickListener(new OnClickListener()
        {
            public void onClick(View arg0)
            {
                WakeInfo();
                listView.setSelection(0);
                curInfoNo = 0;
                direction = true;
                DrawInfoStatistic();
            }
        });

        ImageButton l_page = (ImageButton)findViewById(R.id.imageButtonGotoLast2d);
        l_page.setOnClickListener(new OnClickListener()
        {
            public void onClick(View arg0)
            {
                WakeInfo();
                // With no rows this selects -1, and curInfoNo becomes -1.
                listView.setSelection(infoIndList.size()-1);
                curInfoNo = infoIndList.size()-1;
                direction = true;
                DrawInfoStatistic();
            }
        });

        listView.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v,MotionEvent ev) {

                WakeInfo();
                final int y = (int) ev.getY();

                int mScrollY;

                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mMotionY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mScrollY = y - mMotionY;
                        if (mScrollY>0){
                            direction = true;
                        }
                        else {
                            direction = false;
                        }
                        break;
                    default:
                        break;
                }

                return false;
            }

        });

        //启动接收线程
        StartReceive();

        try
        {
            Editor editor = settings1.edit();
            // 999 is used as the "never saved" default, so any stored value replaces the 1.0
            // scale.
            if (settings1.getFloat("浏览系数", 999) != 999)
            {
                curScale = settings1.getFloat("浏览系数", 999);
                adapter.notifyDataSetChanged();//屏幕刷新一遍
            }
        }
        catch (Exception ex)
        {
            Log.d("ss", "浏览系数读取异常 " + ex.getMessage());
        }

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

    // 绘制信息统计信息
    private void DrawInfoStatistic() {
        TextView textViewCurNo = (TextView)this.findViewById(R.id.textViewCurNo2d);
        // Shows the 1-based current row, the total rows and the number of records received on this
        // screen.
        textViewCurNo.setText((curInfoNo+1)+"/"+infoIndList.size()+"/"+totalReceived);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        int t = position;
        if (GoodInfoAPP.DBclkCounter1Min<=1) {
            Toast.makeText(ViewAllMessageDingyue.this, "试用或到期用户不能查看联系方式！"+GoodInfoAPP.AgentCustTel, Toast.LENGTH_LONG).show();
        }else if (GoodInfoAPP.DbclkCouter1dayMax>2&&GoodInfoAPP.DBClkCounter1Day<GoodInfoAPP.DbclkCouter1dayMax
                &&GoodInfoAPP.DBclkCounterMin<GoodInfoAPP.DBclkCounter1Min&&!GoodInfoAPP.Kickout){
            int dispInd = infoIndList.get(t);

            // Rows still marked -1 have no record yet, so a tap on them is ignored.
            if (dispInd != -1) {
                WakeInfo();
                Intent intent = new Intent(this,ViewMSGDetailActivity.class);
                GoodInfoAPP.DBClkCounter1Day++;
                GoodInfoAPP.DBclkCounterMin++;
                intent.putExtra("IsDispkeywords", true);
                WLINFO oneInfo = infoList.get(dispInd);
                intent.putExtra("DBID", ""+oneInfo.DBID);
                intent.putExtra("InfoText", oneInfo.text);
                intent.putExtra("SenderInfo", oneInfo.senderInfo);
                intent.putExtra("Start", oneInfo.start);
                intent.putExtra("InfoType", oneInfo.type);
                intent.putExtra("SenderDetail", "");
                intent.putExtra("time", oneInfo.time);
                this.startActivity(intent);
            }
        }

    }

    //暂停接收消息线程和定时器
    public void StopReceive()
    {
        // Cancelling the Timer also stops its scheduled tasks. The fields are nulled so that a
        // later StartReceive creates fresh ones.
        if (timer!=null) {
            timer.cancel();
            timer = null;
        }
        if (task!=null)
        {
            task.cancel();
            task = null;
        }

        if (timerGetCPU!=null)
        {
            timerGetCPU.cancel();
            timerGetCPU = null;
        }
    }

    //启动接收线程
    public void StartReceive()
    {
        // The task runs on the Timer thread. It only drains the queue and posts to handler; all
        // list and view changes happen in handleMessage.
        task = new TimerTask() {
            @Override
            public void run() {
                int onceCount = 15;//每次最多取16条
                Queue<WLINFO> currentQueue;
                try
                {
                    if (GoodInfoAPP.wlinfoDingyueArr == null)
                    {
                        return;
                    }
                    currentQueue = GoodInfoAPP.wlinfoDingyueArr.get(dy_i).DingYueInfo;
                    if (currentQueue==null)
                    {
                        return;
                    }
                }
                catch (Exception ex)
                {
                    Log.d(Tag, "定时器接收新数据 wlinfoDingyueArr空 异常 " + ex.getMessage());
                    return;

                }

                // This local list hides the field of the same name. It carries only this tick's
                // records to the handler as message.obj.
                ArrayList<WLINFO> infoList = new ArrayList<WLINFO>();
                ArrayList<WLINFO> newComingArrayList = new ArrayList<WLINFO>();
                // The queue is shared with the producer that fills DingYueInfo, so polling happens
                // under its lock. The null filtering below runs outside the lock to keep the lock
                // short.
                synchronized(currentQueue) {//加锁，防止访问冲突
                    // onceCount is checked before it is decremented, so the loop runs for 15 down
                    // to 0, which is at most 16 records per tick.
                    while (currentQueue.size()>0&&onceCount-- >= 0)
                    {
                        try
                        {
                            WLINFO newOne = currentQueue.poll();

                            newComingArrayList.add(newOne);
                        }
                        catch (Exception ex)
                        {
                            Log.d(Tag, "定时器接收新数据 currentQueue队列异常 " + ex.getMessage());
                        }
                    }
                }
                try
                {
                    for (int i=0; i<newComingArrayList.size(); i++)
                    {
                        WLINFO newOne = newComingArrayList.get(i);
                        if (newOne!=null)
                        {
                            infoList.add(newOne);
                        }
                    }
                    if (infoList.size()>0)
                    {//推送信息
                        Message message = new Message();
                        message.what = REQUEST_CODE;
                        message.obj = (ArrayList<WLINFO>) infoList;
                        handler.sendMessage(message);
                    }
                }
                catch (Exception ex)
                {
                    Log.d(Tag, "定时器接收新数据 infolist队列异常 " + ex.getMessage());
                }
            }
        };//end of task = new TimerTask()

        //接收新信息的定义
        handler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                try
                {
                    //新信息接收完成
                    if (msg.what == REQUEST_CODE)
                    {
                        try
                        {
                            if (GoodInfoAPP.wlinfoDingyueArr == null){
                                return;
                            }
                            wlinfoDingyuebean1 = GoodInfoAPP.wlinfoDingyueArr.get(dy_i);
                            if (wlinfoDingyuebean1==null||wlinfoDingyuebean1.DingYueInfo==null)
                            {
                                return;
                            }
                        }
                        catch (Exception ex)
                        {
                            Log.d(Tag, "收到数据 发现全局wlinfoDingyueArr空 异常 " + ex.getMessage());
                            return;

                        }

                        // This runs on the thread that created the handler (the UI thread), so
                        // infoList, infoIndList and the adapter are only changed here and never
                        // from the timer thread.
                        ArrayList<WLINFO> newInfoList = (ArrayList<WLINFO>) msg.obj;
                        int Rindex = -1;

                        int infoLastInd = 0;


                        for (int i=0; i<newInfoList.size(); i++)
                        {
                            WLINFO oneInfo = newInfoList.get(i);

                            totalReceived ++;
                            infoList.add(oneInfo);
                            infoLastInd = infoList.size()-1;
                            Rindex = oneInfo.Rindex;
                            Log.d("Sam Debug","收到数据：RIndex="+Rindex);
                            if (Rindex == 0)
                            {
                                // The first Rindex-0 record of the initial batch fills the
                                // existing top slot. Later ones, or any record when the count was
                                // zero, are true arrivals and are inserted at the top, pushing
                                // every row down by one.
                                if (totalReceived>1||wlinfoDingyuebean1.dingyueInfoCnt==0) {

                                    wlinfoDingyuebean1.dingyueInfoCnt ++;
                                    infoCount = wlinfoDingyuebean1.dingyueInfoCnt;
                                    // The inserted value is an index into infoList, not a record.
                                    // Every slot at or below 0 moves down one, which is why
                                    // newComingCount must grow in step.
                                    infoIndList.add(0,infoLastInd);//新信息
                                    infoReqFlag.add(0,1);
                                    newComingCount++;//统计新增多少条
                                    Log.d(Tag,"收到新数据：放到第0位，RIndex="+Rindex+"  totalReceived="+totalReceived);
                                }else{
                                    if (infoIndList.size()>0) {
                                        infoIndList.set(0, infoLastInd);
                                        infoReqFlag.set(0,1);
                                        Log.d(Tag,"收到首批第0数据：放到第0位，RIndex="+Rindex+"  totalReceived="+totalReceived);
                                    }
                                }

                            }
                            else
                            {
                                // Rindex 0 marks the newest record. Any other Rindex is a position
                                // counted from the top before the arrivals that were pushed onto
                                // it, so newComingCount is added to shift it down. Example: with 2
                                // new arrivals, Rindex 5 lands in slot 7.
                                if (Rindex>=infoCount-1 && Rindex<=FIRSTBATCHCOUNT)
                                {
                                    Log.d(Tag,"收到数据：超出Rindex,"+"RIndex="+Rindex);
                                }
                                // Positions at or past the end of infoIndList are dropped rather
                                // than growing the list, so the row count stays at dingyueInfoCnt
                                // plus the arrivals.
                                int curIndex  = Rindex+newComingCount;
                                if (curIndex<infoIndList.size())
                                {//超出数组的Rindex不再处理
                                    infoIndList.set(curIndex, infoLastInd);//新信息
                                    infoReqFlag.set(curIndex,1);
                                    Log.d(Tag,"收到数据：放到第"+curIndex+"位，RIndex="+Rindex);
                                }
                            }

                        }
                    }
                }
                catch (Exception ex)
                {
                    Log.d(Tag, "收到新数据订阅主界面Handle异常 "+ex.getMessage());
                }

                try {
                    adapter.notifyDataSetChanged();
                    DrawInfoStatistic();

                }
                catch (Exception e2)
                {
                    Log.d(Tag,"收到新数据订阅界面刷新异常 "+e2.getMessage());
                }

            }

        };
        timer = new Timer();
        // The first poll is after 50 ms, then every 300 ms until StopReceive cancels the timer.
        timer.schedule(task, 50, 300);

        StartGetCPU();
    }//end of StartReceive

    // 定时调用VarReadGap
    public void StartGetCPU()
    {
        taskGetCPU = new TimerTask()
        {
            @Override
            public void run() {

                GoodInfoAPP.VarReadGap("ViewAllMessageDingyue");
            }
        };

        timerGetCPU = new Timer();
        // VarReadGap is first called after 10450 ms, then every 19234 ms, on its own Timer thread.
        timerGetCPU.schedule(taskGetCPU, 10450, 19234);
    }

    private void HideTitle() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private void HideStatusBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        Window myWindow = this.getWindow();
        myWindow.setFlags(flag, flag);
    }

    public boolean isExpired() {

        // True when more than savetime milliseconds have passed since the last recorded access.
        return (System.currentTimeMillis() - GoodInfoAPP.lastAccessTime) > GoodInfoAPP.savetime;
    }

    /**
     * Any user action clears lastSleep. The wake-up packet is sent at most 5 times in total,
     * counted by the shared wakeCount, and the access time is refreshed only on those calls.
     */
    private void WakeInfo(){
        lastSleep = false;
        if (GoodInfoAPP.wakeCount<5){
            try {
                TypeHelper.Wl95828_SendWeekup();
                GoodInfoAPP.wakeCount++;
                Log.d("ss", "发送醒来包成功");
                GoodInfoAPP.gunDongEnable=true;
            } catch (Exception ex) {
                Log.d("ss", "发送醒来包没有成功 异常");
            }
            ClientTools.UpdateAccessTime();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            Log.e(Tag, "当前为横屏状态");
        }
        else
            if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            {
                Log.e(Tag, "当前为竖屏状态");
            }

        //检测实体键盘的状态：推出或者合上
        if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO)
        {
            //实体键盘处于推出状态
        }
        else
            if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES)
            {
                //实体键盘处于合上状态
            }
    }

    @Override
    public void onTrimMemory(int level)
    {
        Log.e(Tag, "onTrimMemory~~ level:"+level);
        // Only at the most severe trim level is the screen closed and the app exit path run. Lower
        // levels are just logged.
        if (level==TRIM_MEMORY_COMPLETE)
        {
            finish();
            GoodInfoAPP.ExitApp(Tag, 1);
        }
        super.onTrimMemory(level);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean return1=true;
        // Back is always consumed. The screen is finished only in forced-free mode; otherwise the
        // whole task goes to the background and this activity stays alive.
        if(keyCode == KeyEvent.KEYCODE_BACK) { //判断是back键则统一执行return

            if(GoodInfoAPP.GlobalisForcefree()){
                finish();
            }else{
                moveTaskToBack(true);
            }
        }else{

            return1= super.onKeyDown(keyCode, event);

        }

        return return1;
    }

    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        Log.i(Tag, "onSaveInstanceState~~");
    }

    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        Log.i(Tag, "onRestoreInstanceState~~");
    }

    public void onPause()
    {
        super.onPause();
        Log.i(Tag, "onPause~~");
    }
    protected void onResume()
    {
        Log.i(Tag, "onResume~~");
        super.onResume();
    }
    protected void onRestart()
    {
        Log.i(Tag, "onRestart~~");
        super.onRestart();
    }
    protected void onStart()
    {
        Log.i(Tag, "onStart~~");
        super.onStart();
        // ExitApp is called with code 2 each time the screen becomes visible.
        GoodInfoAPP.ExitApp(Tag, 2);
    }
    protected void onStop()
    {
        super.onStop();
        Log.i(Tag, "onStop~~");
    }

    /**
     * Caches the three text views of one row so that recycled rows skip findViewById.
     */
    public final class ViewHolder{
        public TextView infoType;
        public TextView infoText;
        public TextView infoTime;

    }

    /**
     * The row count comes from infoIndList, so slots not yet received still show as placeholder
     * rows.
     */
    public class MyAdapter extends BaseAdapter{

        private LayoutInflater mInflater;

        public MyAdapter(Context context){
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return infoIndList.size();
        }

        /**
         * Besides returning the record, a lookup of an empty, unrequested row past the first batch
         * computes a request start t and marks 25 rows as requested. It returns null for every
         * empty row.
         */
        @Override
        public Object getItem(int position) {
            if (position<infoIndList.size())
            {
                int t = position;
                int dispInd = infoIndList.get(t);
                int origint = t;
                if (dispInd==-1) //需要刷新
                {
                    Log.d("Sam Debug","GetItem无法获得数据：position="+t);
                    if (infoReqFlag.get(t) == -1 && t>=Math.min(FIRSTBATCHCOUNT, infoCount))
                    {//infoReqFlag为-1表示尚未请求，为1表示已请求
                        // t is moved back from the row position by the number of arrivals inserted
                        // at the top, giving a position in the server's order.
                        t -= newComingCount;//去掉新增信息的偏移

                        // When scrolling toward the top, the start is pulled back by the batch
                        // size and pushed forward by the blanks that follow on the current page,
                        // so the batch reaches upward.
                        if (direction) {

                            int curPageBlank = 1;
                            for (int j = origint+1;
                                 j < (currentPage+1)*rowNumber && j < infoIndList.size();
                                 j++)
                            {
                                if (infoIndList.get(j) == -1) {
                                    curPageBlank ++;
                                }
                            }

                            t -= REQBATCHCOUNT;
                            t += curPageBlank;
                        } else {

                            // When scrolling down, the start is moved back by the blanks earlier
                            // on the current page. Example: row 30, 2 arrivals and 3 blanks before
                            // it give t = 25.
                            int preBlank = 0;
                            for (int j = origint-1;
                                 j >=  currentPage*rowNumber && j >= 0;
                                 j--)
                            {
                                if (infoIndList.get(j)==-1)
                                {
                                    preBlank ++;
                                }
                            }
                            t -= preBlank;

                        }
                        if (t<=0) t = 0;
                        // The flags are set from the tapped row itself, not from t, so these 25
                        // rows are not requested again.
                        for (int m = origint; m < origint+REQBATCHCOUNT && m<infoReqFlag.size(); m++) {
                            {
                                infoReqFlag.set(m, 1);
                            }
                        }


                        Log.d("Sam Debug","GetItem请求数据：windowType="+windowType+"  t="+t+"  direction="+String.valueOf(direction));
                    }
                    return null;
                }
                else
                {
                    return infoList.get(dispInd);
                }
            }
            else
            {
                return null;
            }
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.vlistitem, null);

                holder.infoType = (TextView) convertView.findViewById(R.id.textViewInfoType);
                holder.infoText = (TextView) convertView.findViewById(R.id.textViewInfoText);
                holder.infoTime = (TextView)convertView.findViewById(R.id.textViewInfoTime);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            int t = position;
            int dispInd = infoIndList.get(t);
            if (dispInd==-1)
            {
                holder.infoType.setText("");
                holder.infoTime.setText("");
                holder.infoText.setTextColor(TypeHelper.TEXTCOLOR);
                holder.infoText.setText("正在下载信息...");

                holder.infoText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18*curScale);
                // The first-batch rows are excluded because they are expected without a request.
                // The -1 check keeps each row to a single request.
                if (infoReqFlag.get(t) == -1 && t>=FIRSTBATCHCOUNT)
                {//infoReqFlag为-1表示尚未请求，为1表示已请求
                    if (direction) {

                        int curPageBlank = 1;
                        for (int j = t+1; j < t+REQBATCHCOUNT && j < infoReqFlag.size(); j++) {
                            if (infoReqFlag.get(j) == -1) {
                                curPageBlank ++;
                            }
                        }
                        // Example: row 40 with 10 unrequested rows below it gives a start of 40 -
                        // 25 + 10 = 25, and rows 25 to 49 are flagged.
                        t -= REQBATCHCOUNT;
                        t += curPageBlank;
                        if (t<0) t = 0;
                        for (int m = t; m < t+REQBATCHCOUNT && m < infoReqFlag.size(); m++) {
                            {
                                infoReqFlag.set(m, 1);
                            }
                        }

                    } else {
                        for (int m = t; m < t+REQBATCHCOUNT && m < infoReqFlag.size(); m++) {
                            infoReqFlag.set(m, 1);
                        }

                    }
                    if (t-newComingCount<0)
                    {
                    }
                }
            }else{
                WLINFO oneInfo = infoList.get(dispInd);

                String infoType = oneInfo.type;
                holder.infoType.setText(infoType);
                if (infoType=="车") holder.infoType.setTextColor(TypeHelper.COLOR_C);
                else if (infoType=="货") holder.infoType.setTextColor(TypeHelper.COLOR_H);
                else  holder.infoType.setTextColor(TypeHelper.COLOR_S);


                String infoText = oneInfo.text;
                holder.infoText.setTextColor(TypeHelper.TEXTCOLOR);
                holder.infoText.setEllipsize(TextUtils.TruncateAt.END);//末尾省略显示
                String TailKeys = "";
                // A contact tail is taken only when a marker appears after the first 3 characters.
                // Otherwise the next marker is tried, and a match at position 2 or less counts as
                // none.
                int j = infoText.indexOf("电话");
                if (j<=2) j = infoText.indexOf("移动");
                if (j<=2) j = infoText.indexOf("电信");
                if (j>2) {
                    TailKeys = infoText.substring(j);
                    TailKeys.replaceAll(" ", "|");
                }
    //--------------高亮显示线路订阅词和关键词
                try {
                    // If the shared route array has been released, highlighting is turned off and
                    // the plain text is shown.
                    if(GoodInfoAPP.RoaddingyueArr==null)	Roaddingyue1=null;
                    if(Roaddingyue1 != null && !Roaddingyue1.Destwords.equals("")) {
                        // '+' separates words in the stored route and keywords. Turning it into
                        // '|' makes each word one alternative of the regular expression, so every
                        // occurrence is coloured red.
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
                        SpannableString s = new SpannableString(infoText);
                        Matcher m = GoodInfoAPP.searchPattern.matcher(s);
                        while (m.find()) {
                            int start = m.start();
                            int end = m.end();
                            s.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置前景色为红色
                        }
                        holder.infoText.setText(s);
                    }else
                        holder.infoText.setText(infoText);

                }catch (Exception ex)
                {
                    ex.printStackTrace();
                    Log.d(Tag, "高亮显示关键字异常 "+ex.getMessage());
                }
                String infoTime = oneInfo.time;
                holder.infoTime.setText(infoTime);
                holder.infoTime.setTextColor(TypeHelper.Tail_ESCCHAR_COLOR);

                // All three fields follow the zoom factor from an 18 dip base, so a
                // notifyDataSetChanged after zooming resizes every visible row.
                holder.infoType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18*curScale);
                holder.infoText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18*curScale);
                holder.infoTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18*curScale);

            }

            return convertView;
        }

    }


}
