/*
 * Shows one alarm record row: the constructor inflates layout_baojingjilu into this FrameLayout
 * and keeps references to its five text views and two side bars, and the setters write into them
 * afterwards. setBjType restyles the bars, the temperature color and the status badge by alarm
 * level, while the text setters only replace text. The references stay valid for the view's
 * lifetime, so setters can be called in any order except where setBjType overwrites the status
 * text.
 */
package com.example.naiwen3.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.naiwen3.R;

public class BaojingjiluView extends FrameLayout {
    private View viewZuoshang,viewZuoxia;
    private TextView tvDate,tvTime,tvName,tvWendu,tvStatus;
    private int bjType = 0;
    private String zcColor = "#6FCF97";//正常值的颜色（绿色）
    private String zrColor = "#FF7C43";//中热的颜色（橙色）
    /**
     * Same hue as zrColor with alpha 0x80 in front (#AARRGGBB), so the side bars get a
     * half-transparent tint of the text color; grColor1 pairs with grColor the same way.
     */
    private String zrColor1 = "#80FF7C43";
    private String grColor = "#FF5A5F";//高热的颜色（红色）
    private String grColor1 = "#80FF5A5F";
    public BaojingjiluView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With a non-null root, inflate attaches the layout's children to this view and returns
        // this, so the lookups below search this view's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_baojingjilu,this);
        tvDate = view.findViewById(R.id.tv_date);
        tvTime =  view.findViewById(R.id.tv_time);
        tvName =  view.findViewById(R.id.tv_name);
        tvWendu =  view.findViewById(R.id.tv_wendu);
        tvStatus =  view.findViewById(R.id.tv_status);
        viewZuoshang  = view.findViewById(R.id.view_zuoshang);
        viewZuoxia = view.findViewById(R.id.view_zuoxia);
    }
    public void setBjType(int type){
        bjType = type;
        // Type 1 shows 中热 in orange and 2 shows 高热 in red, both with the status visible. Type 3 uses
        // the red style but hides the status. Any other type changes nothing.
        if(type == 1){
            viewZuoshang.setBackgroundColor(Color.parseColor(zrColor1));
            viewZuoxia.setBackgroundColor(Color.parseColor(zrColor1));
            tvWendu.setTextColor(Color.parseColor(zrColor));
            tvStatus.setBackground(getResources().getDrawable(R.drawable.text_view_border_zhongre));
            tvStatus.setText("中热");
            tvStatus.setVisibility(VISIBLE);
        }else if(type == 2){
            viewZuoshang.setBackgroundColor(Color.parseColor(grColor1));
            viewZuoxia.setBackgroundColor(Color.parseColor(grColor1));
            tvWendu.setTextColor(Color.parseColor(grColor));
            tvStatus.setBackground(getResources().getDrawable(R.drawable.text_view_border_gaore));
            tvStatus.setText("高热");
            tvStatus.setVisibility(VISIBLE);
        }else if(type == 3){
            viewZuoshang.setBackgroundColor(Color.parseColor(grColor1));
            viewZuoxia.setBackgroundColor(Color.parseColor(grColor1));
            tvWendu.setTextColor(Color.parseColor(grColor));
            tvStatus.setBackground(getResources().getDrawable(R.drawable.text_view_border_gaore));
            tvStatus.setText("关");
            tvStatus.setVisibility(INVISIBLE);
        }
    }
    public void setTvDate(String tvDate) {
        this.tvDate.setText(tvDate);
    }
    public void setTvTime(String tvTime) {
        this.tvTime.setText(tvTime);
    }
    public void setTvName(String tvName) {
        this.tvName.setText(tvName);
    }
    public void setTvWendu(String tvWendu) {
        this.tvWendu.setText(tvWendu);
    }
    /**
     * setBjType writes a fixed label into the same view, so call this after setBjType for a custom
     * status to show.
     */
    public void setTvStatus(String tvStatus) {
        this.tvStatus.setText(tvStatus);
    }
}
