/*
 * Shows one device name in a list row: the constructor inflates layout_sbgl_item into this view
 * and keeps its single text view, which setSbName overwrites on each call.
 */
package com.example.naiwen3.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.naiwen3.R;

public class SbglItem extends FrameLayout {
    private TextView tvName;
    public SbglItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_sbgl_item,this);
        tvName = view.findViewById(R.id.tv_sbgl_name);
    }
    public void setSbName(String sbname){
        tvName.setText(sbname);
    }
}
