/*
 * Shows a grid of 48 buttons labelled with province names split out of a dot-separated string, and
 * opens selectedCity2 for the name the user taps. onCreate parses the names into cityname, binds
 * the 48 layout buttons into the province array, tags each one with its 1-based slot and hides
 * them all, then calls drawButton to label and reveal the first page. The up and down image
 * buttons change the shared page counter and redraw a 48-name window through drawButton; only the
 * labels change, so the same buttons serve every page. onClick maps a tapped button's tag back to
 * its slot and forwards that slot's current label together with buttonNum.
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
import wL.hY.consts.ClientTools;
import wL.hY.xuzhou.R;

/**
 * 选择省份。
 *
 */
public class selectProvince2 extends Activity implements View.OnClickListener  {
    /**
     * One page is exactly 48 slots. Slot i is bound to layout button cButton(i+1) and carries tag
     * i+1, and both drawButton and onClick rely on this size.
     */
    Button[] province = new Button[48];// 城市名Button
    /**
     * Filled once in onCreate, in the same order as the string below. An element's index divided
     * by 48 gives its page, and the remainder gives its slot; for example, index 50 shows on page
     * 2 in province[2].
     */
    Vector<String> cityname = new Vector<String>();// 城市名
    /**
     * Each name sits between two dots, and the string must begin and end with a dot, because the
     * parser takes the text after one dot up to the next one. It holds 31 names, so everything
     * fits on one page.
     */
    String provinces =".北京.天津.山东.山西.河北.河南.江苏.安徽.陕西.甘肃.宁夏.青海.内蒙.辽宁.吉林.黑龙江.湖北.湖南.四川.江西.广东.广西.海南.云南.贵州.浙江.福建.上海.重庆.新疆.西藏.";
    /**
     * 1-based number of the page on screen. Only the up and down listeners change it.
     */
    int page = 1;
    /**
     * Set in onCreate as size/48+1, using integer division; for the 31 names above that is 0 + 1 =
     * 1.
     */
    int maxPage = 1;
    /**
     * Read from the incoming "target" extra, shown in the title and passed on unchanged to
     * selectedCity2.
     */
    int buttonNum = 0;//第几个按钮

    /**
     * Order matters here: cityname must be filled and maxPage computed before the first drawButton
     * call, and every slot is hidden beforehand so that drawButton only has to reveal the slots it
     * fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ClientTools.ChangeScreenType(this);
        // getExtras returns null when the starting Intent has no extras, and the getInt call then
        // throws a NullPointerException that the empty catch swallows. getInt also returns 0 for a
        // missing key, so either way buttonNum stays 0.
        Bundle bundle0 = this.getIntent().getExtras();
        try{
            buttonNum = bundle0.getInt("target");
        }catch(Exception e){

        }

        // With target 3 the title reads 按钮号码3.
        this.setTitle("按钮号码"+buttonNum);// 改变标题
        // The layout must be set before the findViewById calls below, or those lookups find no
        // views.
        this.setContentView(R.layout.province);


        GoodInfoAPP.addFabu(this);

        // Starts at the leading dot, index 0, so the first name begins at position 1.
        int index = provinces.indexOf(".");

        // 按"."拆分省份名，最后一个"."之后 indexOf 返回 -1，substring 抛出异常结束循环
        while (index != -1) {
            try {
                // Java evaluates arguments left to right, so index + 1 uses the old dot position
                // before index is reassigned to the next dot. With the leading dot at 0 and the
                // next one at 3, the first call is substring(1, 3), which gives 北京.
                cityname.add(provinces.substring(index + 1, index = provinces
                        .indexOf(".", index + 1)));
            } catch (Exception e) {
                // Names already added stay in cityname. Because the loop ends only on this
                // exception, a string without a trailing dot would lose its final name.
                break;
            }
        }
        // For 31 names this is 31/48 + 1 = 0 + 1 = 1, so paging stays off. A list of 100 names
        // would give 100/48 + 1 = 3.
        maxPage=cityname.size()/48+1;

        Button exitProvince = (Button) this.findViewById(R.id.exitprovincce);
        // Finishing this activity returns to whatever screen started it; no result is set.
        exitProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                selectProvince2.this.finish();
            }
        });

        // Slot i is bound to layout id cButton(i+1). If any id were missing from the layout, that
        // entry would be null and the setTag loop below would throw a NullPointerException.
        province[0] = (Button) this.findViewById(R.id.cButton01);
        province[1] = (Button) this.findViewById(R.id.cButton02);
        province[2] = (Button) this.findViewById(R.id.cButton03);
        province[3] = (Button) this.findViewById(R.id.cButton04);
        province[4] = (Button) this.findViewById(R.id.cButton05);
        province[5] = (Button) this.findViewById(R.id.cButton06);
        province[6] = (Button) this.findViewById(R.id.cButton07);
        province[7] = (Button) this.findViewById(R.id.cButton08);
        province[8] = (Button) this.findViewById(R.id.cButton09);
        province[9] = (Button) this.findViewById(R.id.cButton10);
        province[10] = (Button) this.findViewById(R.id.cButton11);
        province[11] = (Button) this.findViewById(R.id.cButton12);
        province[12] = (Button) this.findViewById(R.id.cButton13);
        province[13] = (Button) this.findViewById(R.id.cButton14);
        province[14] = (Button) this.findViewById(R.id.cButton15);
        province[15] = (Button) this.findViewById(R.id.cButton16);
        province[16] = (Button) this.findViewById(R.id.cButton17);
        province[17] = (Button) this.findViewById(R.id.cButton18);
        province[18] = (Button) this.findViewById(R.id.cButton19);
        province[19] = (Button) this.findViewById(R.id.cButton20);
        province[20] = (Button) this.findViewById(R.id.cButton21);
        province[21] = (Button) this.findViewById(R.id.cButton22);
        province[22] = (Button) this.findViewById(R.id.cButton23);
        province[23] = (Button) this.findViewById(R.id.cButton24);
        province[24] = (Button) this.findViewById(R.id.cButton25);
        province[25] = (Button) this.findViewById(R.id.cButton26);
        province[26] = (Button) this.findViewById(R.id.cButton27);
        province[27] = (Button) this.findViewById(R.id.cButton28);
        province[28] = (Button) this.findViewById(R.id.cButton29);
        province[29] = (Button) this.findViewById(R.id.cButton30);
        province[30] = (Button) this.findViewById(R.id.cButton31);
        province[31] = (Button) this.findViewById(R.id.cButton32);
        province[32] = (Button) this.findViewById(R.id.cButton33);
        province[33] = (Button) this.findViewById(R.id.cButton34);
        province[34] = (Button) this.findViewById(R.id.cButton35);
        province[35] = (Button) this.findViewById(R.id.cButton36);
        province[36] = (Button) this.findViewById(R.id.cButton37);
        province[37] = (Button) this.findViewById(R.id.cButton38);
        province[38] = (Button) this.findViewById(R.id.cButton39);
        province[39] = (Button) this.findViewById(R.id.cButton40);
        province[40] = (Button) this.findViewById(R.id.cButton41);
        province[41] = (Button) this.findViewById(R.id.cButton42);
        province[42] = (Button) this.findViewById(R.id.cButton43);
        province[43] = (Button) this.findViewById(R.id.cButton44);
        province[44] = (Button) this.findViewById(R.id.cButton45);
        province[45] = (Button) this.findViewById(R.id.cButton46);
        province[46] = (Button) this.findViewById(R.id.cButton47);
        province[47] = (Button) this.findViewById(R.id.cButton48);
        for (int i = 0; i < 48; i++) {
            // Tags are boxed Integers from 1 to 48. onClick casts them back and uses them as case
            // labels, so slot 0 answers case 1.
            province[i].setTag(i+1);
        }
        for (int j = 0; j < 48; j++) {
            // Every slot shares this activity as its click listener and starts hidden. drawButton
            // reveals only the slots it labels.
            province[j].setOnClickListener(this);
            province[j].setVisibility(View.INVISIBLE);//INVISIBLE表示显示为空，但是占位置，别改
        }
        ImageButton up = (ImageButton) this.findViewById(R.id.imageup);
        // Page 1 is shown first, so there is nothing above it and up starts disabled.
        up.setEnabled(false);

        ImageButton down = (ImageButton) this.findViewById(R.id.imagedown);
        down.setEnabled(false);
        // Down is enabled only when a second page exists. With the built-in list maxPage is 1, so
        // down stays disabled and the else branch draws the only page.
        if (maxPage > 1) {
            down.setEnabled(true);
            // First page of a multi-page list: names 0 to 47 fill every slot.
            drawButton(0, 47);
        } else {

            // With 31 names this is drawButton(0, 30), which fills slots 0 to 30 and hides 31 to
            // 47. An empty list gives drawButton(0, -1), which fills nothing and hides all 48
            // slots.
            drawButton(0, cityname.size() - 1);
        }
        down.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View arg0) {

                // page advances only up to maxPage. Once it equals maxPage, further taps leave it
                // unchanged and simply redraw the last page.
                if (page < maxPage) {
                    page++;
                    // Leaving page 1 always makes a page above available, so up is switched on.
                    if (page > 1)
                        up.setEnabled(true);
                }

                // Only pages 2 and 3 have full-page cases here; page 2 of a 150-name list, where
                // maxPage is 4, draws names 48 to 95. The last page runs from (page-1)*48 to the
                // final index, so for 100 names and maxPage 3 it is drawButton(96, 99), which
                // fills slots 0 to 3 and hides the rest.
                if (page < maxPage) {
                    switch (page) {
                        case 2:
                            drawButton(48, 95);
                            break;
                        case 3:
                            drawButton(96, 143);
                            break;
                    }
                } else if (page == maxPage)
                    drawButton((page - 1) * 48, cityname.size() - 1);

            }

        });

        // Registered after the down listener but referring to the same local up button, which the
        // down listener enables and this listener disables again.
        up.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View arg0) {

                // page never drops below 1; up is disabled again on returning to page 1.
                if (page > 1) {

                    page--;
                    if (page == 1)
                        up.setEnabled(false);
                }

                // Pages reached by going up are drawn as whole 48-name windows: page 1 shows names
                // 0 to 47 and page 2 shows names 48 to 95.
                if (page > 0) {
                    switch (page) {
                        case 1:
                            drawButton(0, 47);
                            break;
                        case 2:
                            drawButton(48, 95);
                            break;
                    }
                }

            }

        });

        super.onCreate(savedInstanceState);
    }

    /**
     * Labels and shows the slots for cityname indices m to n. Both must lie on the same page, with
     * n below cityname.size(); a larger n makes elementAt throw ArrayIndexOutOfBoundsException.
     * Slots come from the indices modulo 48, so drawButton(48, 95) fills slots 0 to 47 with names
     * 48 to 95.
     */
    private void drawButton(int m, int n) {
        // m1 walks cityname while j walks the button slots, keeping each name index and its slot
        // in step.
        int m1 = m;
        // For n = -1, which comes from an empty list, -1 % 48 is -1 in Java, so the loop body
        // never runs.
        for (int j = m % 48; j <= n % 48; j++) {
            String name = cityname.elementAt(m1++);
            province[j].setText(name);
            province[j].setVisibility(View.VISIBLE);
        }

        // Slots after the last filled one are hidden so that labels from a previously shown page
        // do not remain. When n % 48 is 47 the page is full and nothing needs hiding. With n = 30
        // this hides slots 31 to 47; with n = -1, (n + 1) % 48 is 0 and all 48 slots are hidden.
        if (n % 48 != 47) {
            for (int j = (n + 1) % 48; j < 48; j++) {
                province[j].setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Only the 48 province buttons use this listener, because exit, up and down have their own
     * anonymous listeners. The cast below depends on the Integer tag set in onCreate.
     */
    @Override
    public void onClick(View v) {
        // Tag k belongs to slot k-1, so each case reads province[k-1]; tapping the third button
        // gives 3 and sends province[2]'s label. A tag outside 1 to 48 matches no case, and the
        // tap does nothing.
        int index = (Integer) v.getTag();
        switch (index) {
            // Each case starts selectedCity2 with two extras: "buttonNum", holding the value this
            // screen received as "target", and "province", holding the tapped slot's label.
            case 1:
                // A new Intent and Bundle are built for each tap, so extras never carry over from
                // an earlier tap.
                Intent intent1 = new Intent();
                intent1.setClass(this,selectedCity2.class);
                Bundle bundle1 = new Bundle();
                bundle1.putInt("buttonNum", buttonNum);
                // The label is read when the button is tapped, so on page 2 slot 0 sends
                // cityname's element 48, not element 0.
                bundle1.putString("province", province[0].getText()
                        .toString());
                intent1.putExtras(bundle1);
                // This activity is not finished here, so coming back from selectedCity2 returns to
                // this grid on the same page.
                startActivity(intent1);
                break;
            case 2:
                Intent intent2 = new Intent();
                intent2.setClass(this,selectedCity2.class);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("buttonNum", buttonNum);
                bundle2.putString("province", province[1].getText()
                        .toString());
                intent2.putExtras(bundle2);
                startActivity(intent2);
                break;
            case 3:
                Intent intent3 = new Intent();
                intent3.setClass(this,selectedCity2.class);
                Bundle bundle3 = new Bundle();
                bundle3.putInt("buttonNum", buttonNum);
                bundle3.putString("province", province[2].getText()
                        .toString());
                intent3.putExtras(bundle3);
                startActivity(intent3);
                break;
            case 4:
                Intent intent4 = new Intent();
                intent4.setClass(this,selectedCity2.class);
                Bundle bundle4 = new Bundle();
                bundle4.putInt("buttonNum", buttonNum);
                bundle4.putString("province", province[3].getText()
                        .toString());
                intent4.putExtras(bundle4);
                startActivity(intent4);
                break;

            case 5:
                Intent intent5 = new Intent();
                intent5.setClass(this,selectedCity2.class);
                Bundle bundle5 = new Bundle();
                bundle5.putInt("buttonNum", buttonNum);
                bundle5.putString("province", province[4].getText()
                        .toString());
                intent5.putExtras(bundle5);
                startActivity(intent5);
                break;
            case 6:
                Intent intent6 = new Intent();
                intent6.setClass(this,selectedCity2.class);
                Bundle bundle6 = new Bundle();
                bundle6.putInt("buttonNum", buttonNum);
                bundle6.putString("province", province[5].getText()
                        .toString());
                intent6.putExtras(bundle6);
                startActivity(intent6);
                break;
            case 7:
                Intent intent7 = new Intent();
                intent7.setClass(this,selectedCity2.class);
                Bundle bundle7 = new Bundle();
                bundle7.putInt("buttonNum", buttonNum);
                bundle7.putString("province", province[6].getText()
                        .toString());
                intent7.putExtras(bundle7);
                startActivity(intent7);
                break;

            case 8:
                Intent intent8 = new Intent();
                intent8.setClass(this,selectedCity2.class);
                Bundle bundle8 = new Bundle();
                bundle8.putInt("buttonNum", buttonNum);
                bundle8.putString("province", province[7].getText()
                        .toString());
                intent8.putExtras(bundle8);
                startActivity(intent8);
                break;
            case 9:
                Intent intent9 = new Intent();
                intent9.setClass(this,selectedCity2.class);
                Bundle bundle9 = new Bundle();
                bundle9.putInt("buttonNum", buttonNum);
                bundle9.putString("province", province[8].getText()
                        .toString());
                intent9.putExtras(bundle9);
                startActivity(intent9);
                break;
            case 10:
                Intent intent10 = new Intent();
                intent10.setClass(this,selectedCity2.class);
                Bundle bundle10 = new Bundle();
                bundle10.putInt("buttonNum", buttonNum);
                bundle10.putString("province", province[9].getText()
                        .toString());
                intent10.putExtras(bundle10);
                startActivity(intent10);
                break;

            case 11:
                Intent intent11 = new Intent();
                intent11.setClass(this,selectedCity2.class);
                Bundle bundle11 = new Bundle();
                bundle11.putInt("buttonNum", buttonNum);
                bundle11.putString("province", province[10].getText()
                        .toString());
                intent11.putExtras(bundle11);
                startActivity(intent11);
                break;
            case 12:
                Intent intent12 = new Intent();
                intent12.setClass(this,selectedCity2.class);
                Bundle bundle12 = new Bundle();
                bundle12.putInt("buttonNum", buttonNum);
                bundle12.putString("province", province[11].getText()
                        .toString());
                intent12.putExtras(bundle12);
                startActivity(intent12);
                break;
            case 13:
                Intent intent13 = new Intent();
                intent13.setClass(this,selectedCity2.class);
                Bundle bundle13 = new Bundle();
                bundle13.putInt("buttonNum", buttonNum);
                bundle13.putString("province", province[12].getText()
                        .toString());
                intent13.putExtras(bundle13);
                startActivity(intent13);
                break;
            case 14:
                Intent intent14 = new Intent();
                intent14.setClass(this,selectedCity2.class);
                Bundle bundle14 = new Bundle();
                bundle14.putInt("buttonNum", buttonNum);
                bundle14.putString("province", province[13].getText()
                        .toString());
                intent14.putExtras(bundle14);
                startActivity(intent14);
                break;
            case 15:
                Intent intent15 = new Intent();
                intent15.setClass(this,selectedCity2.class);
                Bundle bundle15 = new Bundle();
                bundle15.putInt("buttonNum", buttonNum);
                bundle15.putString("province", province[14].getText()
                        .toString());
                intent15.putExtras(bundle15);
                startActivity(intent15);
                break;
            case 16:
                Intent intent16 = new Intent();
                intent16.setClass(this,selectedCity2.class);
                Bundle bundle16 = new Bundle();
                bundle16.putInt("buttonNum", buttonNum);
                bundle16.putString("province", province[15].getText()
                        .toString());
                intent16.putExtras(bundle16);
                startActivity(intent16);
                break;

            case 17:
                Intent intent17 = new Intent();
                intent17.setClass(this,selectedCity2.class);
                Bundle bundle17 = new Bundle();
                bundle17.putInt("buttonNum", buttonNum);
                bundle17.putString("province", province[16].getText()
                        .toString());
                intent17.putExtras(bundle17);
                startActivity(intent17);
                break;
            case 18:
                Intent intent18 = new Intent();
                intent18.setClass(this,selectedCity2.class);
                Bundle bundle18 = new Bundle();
                bundle18.putInt("buttonNum", buttonNum);
                bundle18.putString("province", province[17].getText()
                        .toString());
                intent18.putExtras(bundle18);
                startActivity(intent18);
                break;
            case 19:
                Intent intent19 = new Intent();
                intent19.setClass(this,selectedCity2.class);
                Bundle bundle19 = new Bundle();
                bundle19.putInt("buttonNum", buttonNum);
                bundle19.putString("province", province[18].getText()
                        .toString());
                intent19.putExtras(bundle19);
                startActivity(intent19);
                break;

            case 20:
                Intent intent20 = new Intent();
                intent20.setClass(this,selectedCity2.class);
                Bundle bundle20 = new Bundle();
                bundle20.putInt("buttonNum", buttonNum);
                bundle20.putString("province", province[19].getText()
                        .toString());
                intent20.putExtras(bundle20);
                startActivity(intent20);
                break;
            case 21:
                Intent intent21 = new Intent();
                intent21.setClass(this,selectedCity2.class);
                Bundle bundle21 = new Bundle();
                bundle21.putInt("buttonNum", buttonNum);
                bundle21.putString("province", province[20].getText()
                        .toString());
                intent21.putExtras(bundle21);
                startActivity(intent21);
                break;

            case 22:
                Intent intent22 = new Intent();
                intent22.setClass(this,selectedCity2.class);
                Bundle bundle22 = new Bundle();
                bundle22.putInt("buttonNum", buttonNum);
                bundle22.putString("province", province[21].getText()
                        .toString());
                intent22.putExtras(bundle22);
                startActivity(intent22);
                break;
            case 23:
                Intent intent23 = new Intent();
                intent23.setClass(this,selectedCity2.class);
                Bundle bundle23 = new Bundle();
                bundle23.putInt("buttonNum", buttonNum);
                bundle23.putString("province", province[22].getText()
                        .toString());
                intent23.putExtras(bundle23);
                startActivity(intent23);
                break;
            case 24:
                Intent intent24 = new Intent();
                intent24.setClass(this,selectedCity2.class);
                Bundle bundle24 = new Bundle();
                bundle24.putInt("buttonNum", buttonNum);
                bundle24.putString("province", province[23].getText()
                        .toString());
                intent24.putExtras(bundle24);
                startActivity(intent24);
                break;

            case 25:
                Intent intent25 = new Intent();
                intent25.setClass(this,selectedCity2.class);
                Bundle bundle25 = new Bundle();
                bundle25.putInt("buttonNum", buttonNum);
                bundle25.putString("province", province[24].getText()
                        .toString());
                intent25.putExtras(bundle25);
                startActivity(intent25);
                break;
            case 26:
                Intent intent26 = new Intent();
                intent26.setClass(this,selectedCity2.class);
                Bundle bundle26 = new Bundle();
                bundle26.putInt("buttonNum", buttonNum);
                bundle26.putString("province", province[25].getText()
                        .toString());
                intent26.putExtras(bundle26);
                startActivity(intent26);
                break;
            case 27:
                Intent intent27 = new Intent();
                intent27.setClass(this,selectedCity2.class);
                Bundle bundle27 = new Bundle();
                bundle27.putInt("buttonNum", buttonNum);
                bundle27.putString("province", province[26].getText()
                        .toString());
                intent27.putExtras(bundle27);
                startActivity(intent27);
                break;
            case 28:
                Intent intent28 = new Intent();
                intent28.setClass(this,selectedCity2.class);
                Bundle bundle28 = new Bundle();
                bundle28.putInt("buttonNum", buttonNum);
                bundle28.putString("province", province[27].getText()
                        .toString());
                intent28.putExtras(bundle28);
                startActivity(intent28);
                break;
            case 29:
                Intent intent29 = new Intent();
                intent29.setClass(this,selectedCity2.class);
                Bundle bundle29 = new Bundle();
                bundle29.putInt("buttonNum", buttonNum);
                bundle29.putString("province", province[28].getText()
                        .toString());
                intent29.putExtras(bundle29);
                startActivity(intent29);
                break;
            case 30:
                Intent intent30 = new Intent();
                intent30.setClass(this,selectedCity2.class);
                Bundle bundle30 = new Bundle();
                bundle30.putInt("buttonNum", buttonNum);
                bundle30.putString("province", province[29].getText()
                        .toString());
                intent30.putExtras(bundle30);
                startActivity(intent30);
                break;

            // With the built-in 31 names, slot 30 holds the last parsed name and is the last
            // visible slot on the only page.
            case 31:
                Intent intent31 = new Intent();
                intent31.setClass(this,selectedCity2.class);
                Bundle bundle31 = new Bundle();
                bundle31.putInt("buttonNum", buttonNum);
                bundle31.putString("province", province[30].getText()
                        .toString());
                intent31.putExtras(bundle31);
                startActivity(intent31);
                break;
            // Slot 31 is hidden when the list has 31 names; it shows a name only on a page holding
            // at least 32 names.
            case 32:
                Intent intent32 = new Intent();
                intent32.setClass(this,selectedCity2.class);
                Bundle bundle32 = new Bundle();
                bundle32.putInt("buttonNum", buttonNum);
                bundle32.putString("province", province[31].getText()
                        .toString());
                intent32.putExtras(bundle32);
                startActivity(intent32);
                break;
            case 33:
                Intent intent33 = new Intent();
                intent33.setClass(this,selectedCity2.class);
                Bundle bundle33 = new Bundle();
                bundle33.putInt("buttonNum", buttonNum);
                bundle33.putString("province", province[32].getText()
                        .toString());
                intent33.putExtras(bundle33);
                startActivity(intent33);
                break;

            case 34:
                Intent intent34 = new Intent();
                intent34.setClass(this,selectedCity2.class);
                Bundle bundle34 = new Bundle();
                bundle34.putInt("buttonNum", buttonNum);
                bundle34.putString("province", province[33].getText()
                        .toString());
                intent34.putExtras(bundle34);
                startActivity(intent34);
                break;
            case 35:
                Intent intent35 = new Intent();
                intent35.setClass(this,selectedCity2.class);
                Bundle bundle35 = new Bundle();
                bundle35.putInt("buttonNum", buttonNum);
                bundle35.putString("province", province[34].getText()
                        .toString());
                intent35.putExtras(bundle35);
                startActivity(intent35);
                break;
            case 36:
                Intent intent36 = new Intent();
                intent36.setClass(this,selectedCity2.class);
                Bundle bundle36 = new Bundle();
                bundle36.putInt("buttonNum", buttonNum);
                bundle36.putString("province", province[35].getText()
                        .toString());
                intent36.putExtras(bundle36);
                startActivity(intent36);
                break;

            case 37:
                Intent intent37 = new Intent();
                intent37.setClass(this,selectedCity2.class);
                Bundle bundle37 = new Bundle();
                bundle37.putInt("buttonNum", buttonNum);
                bundle37.putString("province", province[36].getText()
                        .toString());
                intent37.putExtras(bundle37);
                startActivity(intent37);
                break;
            case 38:
                Intent intent38 = new Intent();
                intent38.setClass(this,selectedCity2.class);
                Bundle bundle38 = new Bundle();
                bundle38.putInt("buttonNum", buttonNum);
                bundle38.putString("province", province[37].getText()
                        .toString());
                intent38.putExtras(bundle38);
                startActivity(intent38);
                break;
            case 39:
                Intent intent39 = new Intent();
                intent39.setClass(this,selectedCity2.class);
                Bundle bundle39 = new Bundle();
                bundle39.putInt("buttonNum", buttonNum);
                bundle39.putString("province", province[38].getText()
                        .toString());
                intent39.putExtras(bundle39);
                startActivity(intent39);
                break;

            case 40:
                Intent intent40 = new Intent();
                intent40.setClass(this,selectedCity2.class);
                Bundle bundle40 = new Bundle();
                bundle40.putInt("buttonNum", buttonNum);
                bundle40.putString("province", province[39].getText()
                        .toString());
                intent40.putExtras(bundle40);
                startActivity(intent40);
                break;
            case 41:
                Intent intent41 = new Intent();
                intent41.setClass(this,selectedCity2.class);
                Bundle bundle41 = new Bundle();
                bundle41.putInt("buttonNum", buttonNum);
                bundle41.putString("province", province[40].getText()
                        .toString());
                intent41.putExtras(bundle41);
                startActivity(intent41);
                break;
            case 42:
                Intent intent42 = new Intent();
                intent42.setClass(this,selectedCity2.class);
                Bundle bundle42 = new Bundle();
                bundle42.putInt("buttonNum", buttonNum);
                bundle42.putString("province", province[41].getText()
                        .toString());
                intent42.putExtras(bundle42);
                startActivity(intent42);
                break;

            case 43:
                Intent intent43 = new Intent();
                intent43.setClass(this,selectedCity2.class);
                Bundle bundle43 = new Bundle();
                bundle43.putInt("buttonNum", buttonNum);
                bundle43.putString("province", province[42].getText()
                        .toString());
                intent43.putExtras(bundle43);
                startActivity(intent43);
                break;
            case 44:
                Intent intent44 = new Intent();
                intent44.setClass(this,selectedCity2.class);
                Bundle bundle44 = new Bundle();
                bundle44.putInt("buttonNum", buttonNum);
                bundle44.putString("province", province[43].getText()
                        .toString());
                intent44.putExtras(bundle44);
                startActivity(intent44);
                break;
            case 45:
                Intent intent45 = new Intent();
                intent45.setClass(this,selectedCity2.class);
                Bundle bundle45 = new Bundle();
                bundle45.putInt("buttonNum", buttonNum);
                bundle45.putString("province", province[44].getText()
                        .toString());
                intent45.putExtras(bundle45);
                startActivity(intent45);
                break;

            case 46:
                Intent intent46 = new Intent();
                intent46.setClass(this,selectedCity2.class);
                Bundle bundle46 = new Bundle();
                bundle46.putInt("buttonNum", buttonNum);
                bundle46.putString("province", province[45].getText()
                        .toString());
                intent46.putExtras(bundle46);
                startActivity(intent46);
                break;
            case 47:
                Intent intent47 = new Intent();
                intent47.setClass(this,selectedCity2.class);
                Bundle bundle47 = new Bundle();
                bundle47.putInt("buttonNum", buttonNum);
                bundle47.putString("province", province[46].getText()
                        .toString());
                intent47.putExtras(bundle47);
                startActivity(intent47);
                break;
            // Slot 47 is the last slot on every page: it holds cityname's element 47 on page 1 and
            // element 95 on page 2.
            case 48:
                Intent intent48 = new Intent();
                intent48.setClass(this,selectedCity2.class);
                Bundle bundle48 = new Bundle();
                bundle48.putInt("buttonNum", buttonNum);
                bundle48.putString("province", province[47].getText()
                        .toString());
                intent48.putExtras(bundle48);
                startActivity(intent48);
                break;
        }
    }
}
