/*
 * Base screen for lists of received notices. A timer task drains up to 16 notices at a time from
 * the subclass's receive queue and posts them to a Handler. The Handler appends each notice to
 * infoList and stores its infoList position in infoIndList, at the row given by its Rindex shifted
 * down by the arrivals inserted at the top. infoIndList and infoReqFlag run in step, one entry per
 * row. A row holding -1 shows a placeholder, and the adapter asks requestRows for a batch starting
 * near that row unless a request already covers it. The Handler reads infoList, infoIndList,
 * infoReqFlag and adapter, so subclasses set these before calling StartReceive.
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

/**
 * What the notice lists share: rows filled from a queue of received notices, slotted by their
 * Rindex, with paging, zoom and the trial check before a notice or a new notice opens.
 * Subclasses give the queue, the count and the highlighting.
 */
public abstract class InfoListActivity extends ListActivity {

    private static final String Tag = "InfoListActivity";
    protected int curNoId;
    /**
     * Shared by every instance; it holds the saved zoom factor, which the zoom buttons write and
     * setupListControls reads back.
     */
    protected static SharedPreferences settings1 = null;
    Context context = null;
    String selectedAreaName = "";
    String selectedProvinceName = "";
    int preFirstVisibleItem = 0;
    protected ListView listView = null;
    MyAdapter adapter = null;
    /**
     * Every received notice is appended here and never reordered, so the positions stored in
     * infoIndList stay valid.
     */
    protected     List <WLINFO> infoList;
    /**
     * Per row, the infoList position of the notice shown there, or -1 while the row still waits
     * for data.
     */
    protected ArrayList <Integer> infoIndList = null;
    /**
     * Per row, in step with infoIndList: -1 until a request covers the row, 1 once one is sent or
     * the notice has arrived.
     */
    protected ArrayList <Integer> infoReqFlag = null;
    ArrayList<Integer> collection = null;
    final int PREALLOCNUM = 12000;
    final int ONEFILLBATCH = 1000;//拉取一次固定为1000个
    /**
     * getView never requests rows below this index; getItem uses the smaller of this and
     * infoCount.
     */
    protected int FIRSTBATCHCOUNT = 20;
    /**
     * Rows marked as requested per request, and the distance a request steps back when the user is
     * moving up.
     */
    protected  static final int REQBATCHCOUNT = 25;
    /**
     * True after a downward drag or the back-page, first and last buttons; false after an upward
     * drag or the forward-page button. It chooses how a request's start row is reckoned.
     */
    protected Boolean direction=false;
    protected int totalReceived = 0;//统计本次收到几条
    /**
     * Notices inserted at row 0; added to a Rindex to find its row, and taken off a row to turn it
     * back into a start for requestRows.
     */
    protected int newComingCount = 0;

    /**
     * Rows per page; every scroll resets it, and the two page buttons step by it.
     */
    int rowNumber = 8;
    int curInfoNo = 0;
    /**
     * Scale for all row text sizes, where 1.0 means 18 dip.
     */
    protected float curScale = (float) 1.0;
    public Boolean isDispkeywords = true;
    int infoCount = 0;

    int currentPage = 0;
    int pageCount = 0;
    int pageRemainder = 0;

    protected Timer timer = null;
    protected TimerTask task = null;
    TimerTask taskVarReadGap = null;
    Timer    timerVarReadGap = null;

    Handler handler;//定义处理线程返回结果
    Handler handlerINFO;//信息处理
    Handler handlerCPU;
    protected static final int REQUEST_CODE = 100;
    protected static final int MENU_DONG = 2;
    protected static final int MENU_MUSIC = 3;
    protected boolean lastSleep = false;
    /**
     * Only logged here, when getItem sends a request.
     */
    protected int windowType=0;
    int mMotionY;

    /** The queue the receive thread fills for this list, or null when it is gone. */
    protected abstract Queue<WLINFO> receiveQueue();

    /** Whether the list's source still stands when new notices are handled. */
    protected abstract boolean sourceStands();

    /** The source's notice count. */
    protected abstract int sourceCount();

    /** Counts one new arrival at the top and returns the new count. */
    protected abstract int addArrival();

    /** The words to mark in a row's text, with the text's contact tail, or null for none. */
    protected abstract Pattern highlightPattern(String tailKeys);

    /** Asks the server for the rows from start on; the route lists are sent whole and ask for none. */
    protected void requestRows(int start) {
    }

    /**
     * The checks before a screen opens: the publish screens wait for the kick-out and the trial
     * check (their message shows), the search screen for the kick-out; the others open at once.
     */
    public static boolean mayOpen(Context context, Class<?> screen) {
        if (screen == SearchActivity.class) {
            return !GoodInfoAPP.Kickout;
        }
        // Only the two publish screens go through the kick-out and counter checks below.
        if (screen != broadcast.class && screen != broadcast2.class) {
            return true;
        }
        // Both refusals show a toast with the agent contact appended and return false.
        if (GoodInfoAPP.Kickout) {
            Toast.makeText(context, "当前状态异常被限制发布信息！"+GoodInfoAPP.AgentCustTel, Toast.LENGTH_LONG).show();
        } else if (GoodInfoAPP.DBclkCounter1Min<=1) {
            Toast.makeText(context, "试用或到期用户不允许发布信息！"+GoodInfoAPP.AgentCustTel, Toast.LENGTH_LONG).show();
        } else {
            return true;
        }
        return false;
    }

    /** The trial check, then the screen for a new notice. */
    protected void openNewNotice() {
        WakeInfo();
        if (mayOpen(this, broadcast.class)) {
            final Intent intent = new Intent(InfoListActivity.this, broadcast.class);
            startActivity(intent);
        }
    }

    /** The search screen, unless the link is refused. */
    protected void openSearch() {
        WakeInfo();
        if (mayOpen(this, SearchActivity.class)) {
            startActivity(new Intent(InfoListActivity.this, SearchActivity.class));
        }
    }

    /** Wires zoom, paging and touch, and restores the saved zoom. */
    protected void setupListControls(int zoomInId, int zoomOutId, int gotoFirstId, int nextPageId,
            int prePageId, int gotoLastId, int curNoId) {
        this.curNoId = curNoId;
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Each scroll makes the first visible row current and sets the page size to two
                // fewer than the visible rows, so 10 visible rows give a page of 8.
                curInfoNo = firstVisibleItem;

                DrawInfoStatistic();
                rowNumber = visibleItemCount-2;

            }

        });
        /* 浏览界面放大*/
        ImageButton buttonZoomIn = (ImageButton)this.findViewById(zoomInId);
        buttonZoomIn.setOnClickListener(new OnClickListener()
        {
            public void onClick(View arg0) {
                WakeInfo();
                // Zoom grows by 10% per press only while it is below 1.8, so from 1.0 it stops
                // after 1.1^7, about 1.95. The factor is saved even when it did not change.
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
        ImageButton buttonZoomOut = (ImageButton)this.findViewById(zoomOutId);
        buttonZoomOut.setOnClickListener(new OnClickListener()
        {
            public void onClick(View arg0)
            {
                WakeInfo();
                // Zoom shrinks by 10% only while it is above 0.7, so from 1.0 it stops at 1/1.1^4,
                // about 0.68.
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

        ImageButton page_down = (ImageButton)findViewById(gotoFirstId);
        // This button moves one page forward, and only if the new first row stays within the row
        // count. It clears direction so that later requests are reckoned downward.
        page_down.setOnClickListener(new OnClickListener()
        {
            public void onClick(View arg0)
            {
                WakeInfo();
                if (curInfoNo+rowNumber <= infoIndList.size()) {
                    curInfoNo+= rowNumber;
                    listView.setSelection(curInfoNo);
                    direction = false;
                    DrawInfoStatistic();
                }
            }
        });
        ImageButton page_up = (ImageButton)findViewById(nextPageId);
        // This button moves one page back, and does nothing if that would go below row 0.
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
        ImageButton f_page = (ImageButton)findViewById(prePageId);
        // Jumps to row 0.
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

        ImageButton l_page = (ImageButton)findViewById(gotoLastId);
        // Jumps to the last row.
        l_page.setOnClickListener(new OnClickListener()
        {
            public void onClick(View arg0)
            {
                WakeInfo();
                listView.setSelection(infoIndList.size()-1);
                curInfoNo = infoIndList.size()-1;
                direction = true;
                DrawInfoStatistic();
            }
        });

        // Only tracks the drag direction from the y distance since ACTION_DOWN; returning false
        // leaves scrolling and clicks to the list.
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

        try
        {
            Editor editor = settings1.edit();
            // The default of 999 means that nothing was saved, so the current scale is kept.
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

    }

    // 绘制信息统计信息
    protected void DrawInfoStatistic() {
        TextView textViewCurNo = (TextView)this.findViewById(curNoId);
        // Shows the 1-based current row, the row count and the notices received so far, e.g.
        // 5/120/37.
        textViewCurNo.setText((curInfoNo+1)+"/"+infoIndList.size()+"/"+totalReceived);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        int t = position;
        // Opens nothing while DBclkCounter1Min is at most 1. Otherwise it also needs
        // DbclkCouter1dayMax above 2 and not yet reached, DBclkCounterMin below DBclkCounter1Min,
        // and no kick-out. A row still waiting (-1) opens nothing.
        if (GoodInfoAPP.DBclkCounter1Min<=1) {
            Toast.makeText(InfoListActivity.this, "试用或到期用户不能查看联系方式！"+GoodInfoAPP.AgentCustTel, Toast.LENGTH_LONG).show();
        }else if (GoodInfoAPP.DbclkCouter1dayMax>2&&GoodInfoAPP.DBClkCounter1Day<GoodInfoAPP.DbclkCouter1dayMax
                &&GoodInfoAPP.DBclkCounterMin<GoodInfoAPP.DBclkCounter1Min&&!GoodInfoAPP.Kickout){
            int dispInd = infoIndList.get(t);

            if (dispInd != -1) {
                WakeInfo();
                Intent intent = new Intent(this,ViewMSGDetailActivity.class);
                // Each opening counts one against both the day and the minute counters checked
                // above.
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
        // Cancelling timerVarReadGap also drops the task it runs, so that task needs no separate
        // cancel.
        if (timer!=null) {
            timer.cancel();
            timer = null;
        }
        if (task!=null)
        {
            task.cancel();
            task = null;
        }

        if (timerVarReadGap!=null)
        {
            timerVarReadGap.cancel();
            timerVarReadGap = null;
        }
    }

    //启动接收线程
    public void StartReceive()
    {
        // Runs on the Timer's thread and only posts to handler, which this method builds on the
        // calling thread's looper; the list fields are touched only in handleMessage.
        task = new TimerTask() {
            @Override
            public void run() {
                // The post-decrement test passes for onceCount 15 through 0, so one run takes at
                // most 16 notices.
                int onceCount = 15;//每次最多取16条
                Queue<WLINFO> currentQueue;
                try
                {
                    currentQueue = receiveQueue();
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

                ArrayList<WLINFO> infoList = new ArrayList<WLINFO>();
                ArrayList<WLINFO> newComingArrayList = new ArrayList<WLINFO>();
                // Locks on the queue object itself, so it only excludes code that locks the same
                // object.
                synchronized(currentQueue) {//加锁，防止访问冲突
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
                        // Null entries are dropped, and nothing is posted when none remain.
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
                            // A missing source or a failing check returns before the refresh below
                            // as well.
                            if (!sourceStands())
                            {
                                return;
                            }
                        }
                        catch (Exception ex)
                        {
                            Log.d(Tag, "收到数据 发现全局wlinfoDingyueArr空 异常 " + ex.getMessage());
                            return;

                        }

                        ArrayList<WLINFO> newInfoList = (ArrayList<WLINFO>) msg.obj;
                        int Rindex = -1;

                        int infoLastInd = 0;


                        for (int i=0; i<newInfoList.size(); i++)
                        {
                            WLINFO oneInfo = newInfoList.get(i);

                            // infoLastInd is the new notice's position in infoList, which is what
                            // the rows store.
                            totalReceived ++;
                            infoList.add(oneInfo);
                            infoLastInd = infoList.size()-1;
                            Rindex = oneInfo.Rindex;
                            Log.d("Sam Debug","收到数据：RIndex="+Rindex);
                            // Rindex 0 is treated as the top row. After the first notice received,
                            // or when the source is empty, it is a new arrival: it goes in at row
                            // 0 and shifts every row down. The very first notice with Rindex 0 on
                            // a non-empty source instead fills the existing row 0.
                            if (Rindex == 0)
                            {
                                if (totalReceived>1||sourceCount()==0) {

                                    infoCount = addArrival();
                                    infoIndList.add(0,infoLastInd);//新信息
                                    infoReqFlag.add(0,1);
                                    // Each insertion moves every later Rindex one row lower.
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
                                if (Rindex>=infoCount-1 && Rindex<=FIRSTBATCHCOUNT)
                                {
                                    Log.d(Tag,"收到数据：超出Rindex,"+"RIndex="+Rindex);
                                }
                                // With 3 arrivals inserted above, Rindex 10 fills row 13. A Rindex
                                // that lands past the last row is dropped.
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

                // Runs after any message, including a failed one, unless the source check above
                // returned early.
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
        // First drain after 50 ms, then every 300 ms.
        timer.schedule(task, 50, 300);

        // The periodic VarReadGap call starts and stops together with receiving.
        StartVarReadGap();
    }//end of StartReceive

    // 定时调用VarReadGap
    public void StartVarReadGap()
    {
        taskVarReadGap = new TimerTask()
        {
            @Override
            public void run() {

                GoodInfoAPP.VarReadGap(Tag);
            }
        };

        timerVarReadGap = new Timer();
        // First run after 10450 ms, then every 19234 ms.
        timerVarReadGap.schedule(taskVarReadGap, 10450, 19234);
    }

    protected void HideTitle() {
        // requestWindowFeature has to run before the content view is set, so subclasses call this
        // early in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    protected void HideStatusBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        Window myWindow = this.getWindow();
        myWindow.setFlags(flag, flag);
    }

    public boolean isExpired() {

        // Compared in milliseconds, so savetime must be in milliseconds too.
        return (System.currentTimeMillis() - GoodInfoAPP.lastAccessTime) > GoodInfoAPP.savetime;
    }

    protected void WakeInfo(){
        // Every call clears lastSleep. The wake packet is sent only while wakeCount is below 5: a
        // send counts one toward that limit, and a failure is only logged. The access time is
        // updated in both cases.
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
        // At TRIM_MEMORY_COMPLETE the screen finishes and the app exit routine runs before the
        // superclass is told.
        if (level==TRIM_MEMORY_COMPLETE)
        {
            finish();
            GoodInfoAPP.ExitApp(Tag, 1);
        }
        super.onTrimMemory(level);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean return1=true;
        // Back is always consumed: it finishes the screen when GlobalisForcefree is true, and
        // otherwise moves the whole task to the background.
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
    protected void onStop()
    {
        super.onStop();
        Log.i(Tag, "onStop~~");
    }

    /**
     * Row views cached as the row's tag, so recycled rows skip findViewById.
     */
    public final class ViewHolder{
        public TextView infoType;
        public TextView infoText;
        public TextView infoTime;

    }

    public class MyAdapter extends BaseAdapter{

        private LayoutInflater mInflater;

        public MyAdapter(Context context){
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return infoIndList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the notice for a filled row. For a waiting row at or beyond
            // min(FIRSTBATCHCOUNT, infoCount) that no request covers yet, it works out a start
            // row, marks a batch as requested, calls requestRows and returns null.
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
                        // Turns the row back into a Rindex, the inverse of the Handler's Rindex +
                        // newComingCount.
                        t -= newComingCount;//去掉新增信息的偏移

                        if (direction) {

                            // Moving up: counts this row plus the waiting rows after it up to the
                            // end of page currentPage, then steps back a batch. At row 60, with no
                            // arrivals and 3 blanks counted, the start is 60 - 25 + 3 = 38.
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

                            // Moving down: subtracts the waiting rows before this one, back to the
                            // start of the page. Row 45 with 4 such blanks gives a start of 41.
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
                        // Marks from this row, not from the computed start, so later calls on
                        // these rows send no second request.
                        for (int m = origint; m < origint+REQBATCHCOUNT && m<infoReqFlag.size(); m++) {
                            {
                                infoReqFlag.set(m, 1);
                            }
                        }


                        Log.d("Sam Debug","GetItem请求数据：windowType="+windowType+"  t="+t+"  direction="+String.valueOf(direction));
                        requestRows(t);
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
                // Same request as getItem, but with a threshold of FIRSTBATCHCOUNT only and its
                // own reckoning of the start row.
                if (infoReqFlag.get(t) == -1 && t>=FIRSTBATCHCOUNT)
                {//infoReqFlag为-1表示尚未请求，为1表示已请求
                    if (direction) {

                        int curPageBlank = 1;
                        // Moving up, this counts the rows not yet requested among the next 24, not
                        // the blank rows up to the page end, and marks from the shifted row. With
                        // 4 such rows, row 60 gives curPageBlank 5 and a start of 60 - 25 + 5 =
                        // 40, so rows 40 to 64 are marked.
                        for (int j = t+1; j < t+REQBATCHCOUNT && j < infoReqFlag.size(); j++) {
                            if (infoReqFlag.get(j) == -1) {
                                curPageBlank ++;
                            }
                        }
                        t -= REQBATCHCOUNT;
                        t += curPageBlank;
                        if (t<0) t = 0;
                        for (int m = t; m < t+REQBATCHCOUNT && m < infoReqFlag.size(); m++) {
                            {
                                infoReqFlag.set(m, 1);
                            }
                        }

                    } else {
                        // Moving down, the batch starts at this row itself.
                        for (int m = t; m < t+REQBATCHCOUNT && m < infoReqFlag.size(); m++) {
                            infoReqFlag.set(m, 1);
                        }

                    }
                    if (t-newComingCount<0)
                    {
                    }
                    // Only here are the arrivals taken off, after the marking, and the start is
                    // clamped at 0.
                    requestRows(Math.max(t-newComingCount, 0));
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
                // Tries three marker words in turn and takes the first found past index 2. The
                // text from there on is quoted literally and handed to highlightPattern; if no
                // marker is found, an empty string is passed.
                int j = infoText.indexOf("电话");
                if (j<=2) j = infoText.indexOf("移动");
                if (j<=2) j = infoText.indexOf("电信");
                if (j>2) {
                    TailKeys = Pattern.quote(infoText.substring(j));
                    TailKeys.replaceAll(" ", "|");
                }
    //--------------高亮显示线路订阅词和关键词
                try {
                    // A null pattern or any exception leaves the text plain; otherwise every match
                    // is coloured red.
                    Pattern pattern = highlightPattern(TailKeys);
                    if(pattern != null) {
                        SpannableString s = new SpannableString(infoText);
                        Matcher m = pattern.matcher(s);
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
                    holder.infoText.setText(infoText);
                }
                String infoTime = oneInfo.time;
                holder.infoTime.setText(infoTime);
                holder.infoTime.setTextColor(TypeHelper.Tail_ESCCHAR_COLOR);

                // All three texts scale together: 18 dip at 1.0, about 19.8 dip at 1.1.
                holder.infoType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18*curScale);
                holder.infoText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18*curScale);
                holder.infoTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18*curScale);

            }

            return convertView;
        }

    }


}
