/*
 * Shows a paged grid of 48 buttons labelled from a fixed dot-separated list, and opens
 * SearchActivity with the label the user taps. onCreate parses the list into cityname, computes
 * maxPage, binds the layout buttons into province with 1-based tags, and draws the first page
 * through drawButton. The up and down image buttons change the shared page counter and redraw a
 * 48-label range; up is disabled on page 1, and down is enabled only when more than one page
 * exists. Every grid button shares onClick, which uses the tag to read that slot's current text,
 * passes it under the key "huoItem" and finishes this activity. drawButton writes to province, so
 * it can only run after the 48 buttons are bound.
 */
package wL.hY.selection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import java.util.Vector;

import wL.hY.android.GoodInfoAPP;
import wL.hY.android.SearchActivity;
import wL.hY.consts.ClientTools;
import wL.hY.xuzhou.R;

/**
 * Implements View.OnClickListener so one handler serves all 48 grid buttons, which are told apart
 * by the Integer tag each one gets in onCreate; the back, up and down buttons use their own
 * anonymous listeners instead.
 */
public class selectHuo3 extends Activity implements View.OnClickListener {
	   /**
	    * Slot i holds the layout button cButton(i+1), whose tag is i+1; the same 48 buttons are
	    * reused on every page, and only their text and visibility change.
	    */
	   Button[] province=new Button[48];
	   /**
	    * Labels in list order; the label at index k appears on page k/48+1 in slot k%48. For
	    * example, index 50 lands on page 2, slot 2.
	    */
	   Vector <String> cityname=new Vector <String> ();
	   /**
	    * Parsing starts after the first dot, so the text before it is never added. Every label
	    * must be followed by a dot, and the trailing dot is what ends the parse; as written, the
	    * list yields 40 labels.
	    */
	   String  provinces="货.重货.轻货.零担.泡货.回货.整车.普货.设备.煤炭.矿产.钢材.汽车.铁粉.轮胎.饲料.建材.木材.粮食.食品.饮料.蔬菜.蔬菜自带棉被." +
	   		"水果.烟花.电器.化肥.化工产品.轻工产品.医药.农药.石油及制品.畜产品.渔产品.农产品.危险品.板房.大蒜.蒜薹.元葱.土豆.";
	   /**
	    * 1-based current page, read and changed only by the up and down listeners.
	    */
	   int page=1;
	   /**
	    * Recomputed in onCreate from the number of parsed labels; the default of 1 applies until
	    * then.
	    */
	   int maxPage=1;
	   int buttonNum=0;
	/** Called when the activity is first created. */ 	 
	    @Override
	protected void onCreate(Bundle savedInstanceState) {
	        ClientTools.ChangeScreenType(this);
	        // The layout has to be set before the findViewById calls below, or those lookups
	        // return null.
	        setContentView(R.layout.province);
	        GoodInfoAPP.addFabu(this);
	        //读取城市，将其解析存在cityname中
	        int begin=provinces.indexOf(".");
	        while (begin!=-1){
	        	try{
	        	// When begin is the final dot, indexOf returns -1 and substring(begin+1, -1)
	        	// throws, so the catch and break are what end the loop, not the while test. For
	        	// example, on the dot after the last label, the exception fires before anything is
	        	// added.
	        	cityname.add(provinces.substring(begin+1,provinces.indexOf(".",begin+1)));
	           begin=provinces.indexOf(".",begin+1);
	        }catch(Exception e){
	         	break;
	         }
	        }
	        // Integer division plus one: 40 labels give 40/48+1 = 1 page, and 50 labels would give
	        // 2.
	        maxPage=cityname.size()/48+1;
	      
	        /**返回按钮*/
	        Button exitProvince=(Button)findViewById(R.id.exitprovincce);
	        // Closes this screen without starting another activity, so no label is passed on.
	        exitProvince.setOnClickListener(new View.OnClickListener(){
	        
				public void onClick(View arg0) {
					finish();
				}
	        	
	        });
	        /**初始化48个按钮*/
	        province[0]=(Button)findViewById(R.id.cButton01);
	        province[1]=(Button)findViewById(R.id.cButton02);
	        province[2]=(Button)findViewById(R.id.cButton03);
	        province[3]=(Button)findViewById(R.id.cButton04);
	        province[4]=(Button)findViewById(R.id.cButton05);
	        province[5]=(Button)findViewById(R.id.cButton06);
	        province[6]=(Button)findViewById(R.id.cButton07);
	        province[7]=(Button)findViewById(R.id.cButton08);
	        province[8]=(Button)findViewById(R.id.cButton09);
	        province[9]=(Button)findViewById(R.id.cButton10);
	        province[10]=(Button)findViewById(R.id.cButton11);
	        province[11]=(Button)findViewById(R.id.cButton12);
	        province[12]=(Button)findViewById(R.id.cButton13);
	        province[13]=(Button)findViewById(R.id.cButton14);
	        province[14]=(Button)findViewById(R.id.cButton15);
	        province[15]=(Button)findViewById(R.id.cButton16);
	        province[16]=(Button)findViewById(R.id.cButton17);
	        province[17]=(Button)findViewById(R.id.cButton18);
	        province[18]=(Button)findViewById(R.id.cButton19);
	        province[19]=(Button)findViewById(R.id.cButton20);
	        province[20]=(Button)findViewById(R.id.cButton21);
	        province[21]=(Button)findViewById(R.id.cButton22);
	        province[22]=(Button)findViewById(R.id.cButton23);
	        province[23]=(Button)findViewById(R.id.cButton24);
	        province[24]=(Button)findViewById(R.id.cButton25);
	        province[25]=(Button)findViewById(R.id.cButton26);
	        province[26]=(Button)findViewById(R.id.cButton27);
	        province[27]=(Button)findViewById(R.id.cButton28);
	        province[28]=(Button)findViewById(R.id.cButton29);
	        province[29]=(Button)findViewById(R.id.cButton30);
	        province[30]=(Button)findViewById(R.id.cButton31);
	        province[31]=(Button)findViewById(R.id.cButton32);
	        province[32]=(Button)findViewById(R.id.cButton33);
	        province[33]=(Button)findViewById(R.id.cButton34);
	        province[34]=(Button)findViewById(R.id.cButton35);
	        province[35]=(Button)findViewById(R.id.cButton36);
	        province[36]=(Button)findViewById(R.id.cButton37);
	        province[37]=(Button)findViewById(R.id.cButton38);
	        province[38]=(Button)findViewById(R.id.cButton39);
	        province[39]=(Button)findViewById(R.id.cButton40);
	        province[40]=(Button)findViewById(R.id.cButton41);
	        province[41]=(Button)findViewById(R.id.cButton42);
	        province[42]=(Button)findViewById(R.id.cButton43);
	        province[43]=(Button)findViewById(R.id.cButton44);
	        province[44]=(Button)findViewById(R.id.cButton45);
	        province[45]=(Button)findViewById(R.id.cButton46);
	        province[46]=(Button)findViewById(R.id.cButton47);
	        province[47]=(Button)findViewById(R.id.cButton48);
	        /**每页共48个按钮，按钮的tag为其序号（从1开始）*/
	        for(int i=0;i<48;i++){
	         // The int is boxed to Integer here, which is what the (Integer) cast in onClick
	         // expects.
	         province[i].setTag(i+1);
	         province[i].setOnClickListener(this);
	         // Every slot starts hidden, and drawButton reveals only the slots that receive a
	         // label, so unused slots on a short page stay invisible.
	         province[i].setVisibility(View.INVISIBLE);
	        }
	        /**切换页面，进入下一个页面，返回上一个页面*/
	        final ImageButton up=(ImageButton)findViewById(R.id.imageup);
	        final ImageButton down=(ImageButton)findViewById(R.id.imagedown);
	        // Both arrows start disabled; down is re-enabled only when a second page exists, and
	        // up is enabled only after moving past page 1.
	        up.setEnabled(false);
	        down.setEnabled(false);
	      if(maxPage>1){ 
	    	  down.setEnabled(true); 
	    	  // With several pages, the first is always a full block of labels 0 to 47.
	    	  drawButton(0,47);
	      }else{
	    	  // A single page ends at the last label: with 40 labels this is drawButton(0,39).
	    	  // With an empty list, endindex is -1, no slot is filled, and all 48 are hidden.
	    	  drawButton(0,cityname.size()-1);
	      }
	      down.setOnClickListener(new View.OnClickListener(){
	      public void onClick(View arg0) {
	        // The counter only advances while below maxPage, and leaving page 1 makes up usable.
	        if(page<maxPage){
	          page++;
	          if(page>1){
	          up.setEnabled(true);
	          }
	          }	
	         // Pages before the last are drawn as full 48-label blocks: page 2 covers labels 48 to
	         // 95, and page 3 covers 96 to 143.
	         if(page<maxPage){
	        	 switch(page){
	        	 case 2:
	        		 drawButton(48,95);
	        		 break;
	        	 case 3:
	        		 drawButton(96,143);
	        		 break;
	        	 }
	        
	          }else if(page==maxPage){
		      	  // The last page runs from its first label to the end of the list. For example,
		      	  // with 100 labels maxPage is 3, so page 3 calls drawButton(96,99), filling slots
		      	  // 0 to 3 and hiding slots 4 to 47.
		      	  drawButton((page-1)*48,cityname.size()-1);
		      }		 
			}
		 });
		    /**返回上一个页面*/
	         up.setOnClickListener(new View.OnClickListener(){
		      public void onClick(View arg0) {
			     // The counter never drops below 1, and up is disabled again once page 1 is
			     // reached.
			     if(page>1){
				  page--;
				  if(page==1){
					 up.setEnabled(false);
			       }
			  	}
			 
			     if(page>0){
			    	 // Going back redraws a full block: page 1 is labels 0 to 47 and page 2 is
			    	 // labels 48 to 95.
			    	 switch(page){
			    	 case 1:
				     drawButton(0,47);
				     break;
			    	 case 2:
			    		drawButton(48,95);
			    		break;
			    	 }
			     }   
			}
		 });  
		
			super.onCreate(savedInstanceState);
	}
	/**画出当前页的city*/
	private void  drawButton(int index,int endindex){
		      // indexName walks the labels while i walks the slots; the two advance together, one
		      // label per slot.
		      int indexName=index;
	     	  // Slots come from index%48 through endindex%48, so both ends must lie in the same
	     	  // 48-label block. For example, drawButton(48,95) fills slots 0 to 47 with labels 48
	     	  // to 95.
	     	  for(int i=index%48;i<=endindex%48;i++){
	    		  // elementAt throws if indexName reaches cityname.size(), so callers must keep
	    		  // endindex at or below size-1.
	    		  String name=cityname.elementAt(indexName);
			      province[i].setText(name);
			      province[i].setVisibility(View.VISIBLE);
			 indexName++;      
		      }
	     	   // A block ending in slot 47 is full and leaves nothing to hide; otherwise the
	     	   // remaining slots are hidden so labels from an earlier, fuller page do not stay on
	     	   // screen.
	     	   if(endindex%48!=47){
	     		   // For example, endindex 39 hides slots 40 to 47, and endindex 99 (slot 3) hides
	     		   // slots 4 to 47.
	     		   for(int i=(endindex+1)%48;i<48;i++){
	     		    province[i].setVisibility(View.INVISIBLE);
	     		   }	   
	     	   } 	 		
	}
	/** 按键的触发事件 */
	public void onClick(View v)
	{	
	 // The tag set in onCreate is 1-based, so case n always reads province[n-1].
	 switch((Integer)v.getTag()){	    	 			
	 case 1:
		 { 
        // An explicit intent targets SearchActivity directly, and the tapped label travels in a
        // Bundle under the key "huoItem".
        Intent intent = new Intent();
    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    Bundle bundle = new Bundle();
	    // The text is read at click time, so it is whatever drawButton last wrote to this slot; on
	    // page 2, slot 0 holds label 48 rather than label 0.
	    bundle.putString("huoItem",province[0].getText().toString());
	    intent.putExtras(bundle);
    	startActivity(intent);
    	// Finishing right after the start removes this screen from the back stack, so leaving
    	// SearchActivity does not return to the grid.
    	this.finish();
	   }break;
	 // Cases 2 to 48 repeat the same steps, changing only the array index, which is always the tag
	 // minus one.
	 case 2:
		 {
	    Intent intent = new Intent();
    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    Bundle bundle = new Bundle();
	    bundle.putString("huoItem",province[1].getText().toString());
	    intent.putExtras(bundle);
	   startActivity(intent);
    	this.finish();
		 }break;
	 case 3:
		 { 
    	    Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    bundle.putString("huoItem",province[2].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();
		 }break;
	 case 4:
		 {
    	   Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    bundle.putString("huoItem",province[3].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();
		 }break;
	 case 5:
		 { 
	    Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[4].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	    	
		 }break;
	 case 6:
		 {
    	    Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[5].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	
		 }break;
	 case 7:
		 { 
    	    Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[6].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	 
    	   
		 }break;
	 // Tag 8 reads slot 7, which shows label 7 on page 1 and label 55 on page 2.
	 case 8:
		 {
    	  Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[7].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	 
    	   
		 }break;
	 case 9:
		 { 
    	   Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[8].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	 
    	   
		 }break;
	 case 10:
		 { 
  	   Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[9].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	 
		 }break;
	 case 11:
		 { 
  	    Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[10].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	 
    	   
		 }break;
	 case 12:
		 { 
    	   Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[11].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	
    	 
		 }break;
	 case 13:
		 {
    	 Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[12].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	
    	   
		 }break;
	 case 14:
		 { 
    	   Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[13].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	
    	   
		 }break;
	 case 15:
		 {
    	Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[14].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	
    	   
		 }break;
	 case 16:
		 {
    	    Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[15].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	 
		 }break;
	 case 17:
		 { 
    	Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[16].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	
    	   
		 }break;
	 case 18:
		 { 
	    Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[17].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	
    	   
		 }break;
	 case 19:
		 { 
    	 Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[18].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	
    	   
		 }break;
	 case 20:
		 { 
    	Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[19].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	 
    	   
		 }break;
	 case 21:
		 { Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[20].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	   
		 }break;
	 case 22:
		 { Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[21].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	 
    	   
		 }break;
	 case 23:
		 {
    	Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[22].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	
    	   
		 }break;
	 // Tag 24 reads slot 23, which holds label 23 on page 1 or label 71 on page 2.
	 case 24:
		 {
    	Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[23].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	 
    	   
		 }break;
	 case 25:
		 { 
    	   Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[24].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();
		 }break;
	 case 26:
		 { 
    	 Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[25].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();
		 }break;
	 case 27:
		 {
    	  Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[26].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();
		 }break;
	 case 28:
		 { 
    	 Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[27].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();
    	   
		 }break;
	 case 29:
		 { 
    	   Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[28].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();
		 }break;
	 case 30:
		 {
    	  Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[29].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();
		 }break;
	 case 31:
		 { 
    	   Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[30].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	
    	   
		 }break;
	 case 32:
		 {
    	    Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[31].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	
    	   
		 }break;
	 case 33:
		 { 
    	  Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[32].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	
    	   
		 }break;
	 case 34:
		 {
    	 Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[33].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();
		 }break;
	 // Tag 35 maps to slot 34; with the 40 parsed labels this is label 34 on the single page.
	 case 35:
		 {
    	Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[34].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	
    	   
		 }break;
	 case 36:
		 {  
    	 Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[35].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	
    	   
		 }break;
	 case 37:
		 {
    	Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[36].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	
    	   
		 }break;
	 case 38:
		 { 
    	 Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[37].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	
    	   
		 }break;
	 case 39:
		 { 
    	Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[38].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	
    		   
		 }break;
	 case 40:
		 {
    	  Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[39].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	
    	   
		 }break;
	 // Tag 41 maps to slot 40; with 40 labels on one page, drawButton(0,39) leaves this slot
	 // hidden.
	 case 41:
		 { 
        Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[40].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();
		 }break;
	 case 42:
		 { 
    	Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[41].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();
		 }break;
	 case 43:
		 {Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[42].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();    
	    	   
		 }break;
	 case 44:
		 { 

    	 Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[43].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();
    	   
		 }break;
	 case 45:
		 { 
    	 Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[44].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();
    	   
		 }break;
	 case 46:
		 {  
    	 Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[45].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();
    	   
		 }break;
	 case 47:
		 {
    	Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[46].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	 
    	
		 }break;
	 // Tag 48 is the last slot, 47. It only shows a label when the current block reaches slot 47,
	 // which happens on every full page.
	 case 48:
		 {
    	 Intent intent = new Intent();
	    	intent.setClass(selectHuo3.this, SearchActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putString("huoItem",province[47].getText().toString());
	    	intent.putExtras(bundle);
	    	startActivity(intent);
	    	this.finish();	 
    	   
	   }break;
	}
}
}
