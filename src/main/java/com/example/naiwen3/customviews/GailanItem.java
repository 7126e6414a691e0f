/*
 * Shows one device's overview card: the constructor inflates layout_gailan_item into this
 * FrameLayout and binds twelve text views, and each setter writes one value and colors it. Switch
 * states turn green #99CC66 for the exact text 开 and red #FF6666 for anything else; temperatures
 * turn green at or below 4.0 and red above. setMcType only swaps three title labels, so values and
 * titles are set independently.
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

public class GailanItem extends FrameLayout {
    private TextView tvSbname,tvDyzt,tvJbzt,tvScwd,tvXcwd,tvYyzt,tvYezt,tvTime,tvVersion,tvJbztTitle,tvYyztTitle,tvYeztTitle;
    public GailanItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_gailan_item,this);
        tvSbname = view.findViewById(R.id.tv_gailan_shebeiname);
        tvDyzt = view.findViewById(R.id.tv_gailan_dyzt);
        tvJbzt = view.findViewById(R.id.tv_gailan_jbzt);
        tvScwd = view.findViewById(R.id.tv_gailan_scwd);
        tvXcwd = view.findViewById(R.id.tv_gailan_xcwd);
        tvYyzt = view.findViewById(R.id.tv_gailan_yyzt);
        tvYezt = view.findViewById(R.id.tv_gailan_yezt);
        tvTime = view.findViewById(R.id.tv_gailan_time);
        tvVersion = view.findViewById(R.id.tv_gailan_version);

        tvJbztTitle = view.findViewById(R.id.tv_gailan_jbzttitle);
        tvYyztTitle = view.findViewById(R.id.tv_gailan_yyzttitle);
        tvYeztTitle = view.findViewById(R.id.tv_gailan_yezttitle);
    }
    public void setTvSbname(String tvSbname) {
        this.tvSbname.setText(tvSbname);
    }
    /**
     * Exact match only: 开 is green, while 关, an empty string or 开 with spaces is red. A null
     * argument throws NullPointerException at equals after setText has run.
     */
    public void setTvDyzt(String tvDyzt) {
        this.tvDyzt.setText(tvDyzt);
        if(tvDyzt.equals("开")){
            this.tvDyzt.setTextColor(Color.parseColor("#99CC66"));
        }else {
            this.tvDyzt.setTextColor(Color.parseColor("#FF6666"));
        }
    }
    public void setTvJbzt(String tvJbzt) {
        this.tvJbzt.setText(tvJbzt);
        if(tvJbzt.equals("开")){
            this.tvJbzt.setTextColor(Color.parseColor("#99CC66"));
        }else {
            this.tvJbzt.setTextColor(Color.parseColor("#FF6666"));
        }
    }
    /**
     * The unit is appended before the check, so null shows as null℃. Null, empty and the string
     * null keep the previous color; otherwise 3.5 and 4.0 go green, 4.1 goes red, and a
     * non-numeric value like abc throws NumberFormatException with the text already set.
     */
    public void setTvScwd(String tvScwd) {
        this.tvScwd.setText(tvScwd+"℃");
        if(tvScwd == null || tvScwd.equals("") || tvScwd.equals("null")){
        }else {
            if(Float.parseFloat(tvScwd)<=4.0f){
                this.tvScwd.setTextColor(Color.parseColor("#99CC66"));
            }else {
                this.tvScwd.setTextColor(Color.parseColor("#FF6666"));
            }
        }
    }
    /**
     * Same display and 4.0 color rule as setTvScwd, applied to the second temperature field.
     */
    public void setTvXcwd(String tvXcwd) {
        this.tvXcwd.setText(tvXcwd+"℃");
        if(tvXcwd == null || tvXcwd.equals("") || tvXcwd.equals("null")){
        }else {
            if(Float.parseFloat(tvXcwd)<=4.0f){
                this.tvXcwd.setTextColor(Color.parseColor("#99CC66"));
            }else {
                this.tvXcwd.setTextColor(Color.parseColor("#FF6666"));
            }
        }
    }
    public void setTvYyzt(String tvYyzt) {
        this.tvYyzt.setText(tvYyzt);
        if(tvYyzt.equals("开")){
            this.tvYyzt.setTextColor(Color.parseColor("#99CC66"));
        }else {
            this.tvYyzt.setTextColor(Color.parseColor("#FF6666"));
        }
    }
    public void setTvYezt(String tvYezt) {
        this.tvYezt.setText(tvYezt);
        if(tvYezt.equals("开")){
            this.tvYezt.setTextColor(Color.parseColor("#99CC66"));
        }else {
            this.tvYezt.setTextColor(Color.parseColor("#FF6666"));
        }
    }
    /**
     * Time and version are always colored green; the value is not checked.
     */
    public void setTvTime(String tvTime) {
        this.tvTime.setText(tvTime);
        this.tvTime.setTextColor(Color.parseColor("#99CC66"));
    }
    public void setTvVersion(String tvVersion) {
        this.tvVersion.setText(tvVersion);
        this.tvVersion.setTextColor(Color.parseColor("#99CC66"));
    }
    //设置标题
    public void setMcType(int mcType){
        // Only type 2 renames the three titles; any other value leaves them as they are, including
        // titles already renamed by an earlier call with 2.
        if(mcType == 2){
            tvJbztTitle.setText("压一状态");
            tvYyztTitle.setText("压二状态");
            tvYeztTitle.setText("压三状态");
        }
    }
}
