/*
 * Turns the fragment_quxian layout into one object holding typed references to its FrameLayout
 * root, a LineChart, a TopBar and three TextViews. Both inflate overloads end in bind, and bind
 * can also be called on a view the caller already inflated. bind looks up each child by ID and
 * builds the instance only after all five are found. Every reference is final and set once in the
 * private constructor.
 */
package com.example.naiwen3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.naiwen3.R;
import com.example.naiwen3.customviews.TopBar;
import com.github.mikephil.charting.charts.LineChart;

/**
 * 视图绑定类，对应 fragment_quxian.xml 布局文件
 * 用于避免直接使用 findViewById 访问控件，提高类型安全与代码可读性
 */
public final class FragmentQuxianBinding implements ViewBinding {
    /**
     * Holds exactly the view given to bind, cast to FrameLayout; getRoot returns this same object
     * on every call.
     */
    @NonNull
    private final FrameLayout rootView; // 根视图

    @NonNull
    public final LineChart linechartQuxian; // 折线图控件

    @NonNull
    public final TopBar quxianTopbar; // 顶部标题栏

    @NonNull
    public final TextView tvQuxianPingjun; // 平均值显示

    @NonNull
    public final TextView tvQuxianZuidi; // 最低值显示

    @NonNull
    public final TextView tvQuxianZuigao; // 最高值显示

    // 私有构造函数，外部通过 inflate 获取实例
    private FragmentQuxianBinding(@NonNull FrameLayout rootView,
                                  @NonNull LineChart linechartQuxian,
                                  @NonNull TopBar quxianTopbar,
                                  @NonNull TextView tvQuxianPingjun,
                                  @NonNull TextView tvQuxianZuidi,
                                  @NonNull TextView tvQuxianZuigao) {
        this.rootView = rootView;
        this.linechartQuxian = linechartQuxian;
        this.quxianTopbar = quxianTopbar;
        this.tvQuxianPingjun = tvQuxianPingjun;
        this.tvQuxianZuidi = tvQuxianZuidi;
        this.tvQuxianZuigao = tvQuxianZuigao;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView; // 返回布局的根视图
    }

    /**
     * 使用 LayoutInflater 创建绑定对象
     * @param inflater 用于加载布局
     * @return FragmentQuxianBinding实例
     */
    @NonNull
    public static FragmentQuxianBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and a false flag, so the inflated root has no parent to build layout
        // parameters from and is left detached for the caller to add.
        return inflate(inflater, null, false);
    }

    /**
     * 使用 LayoutInflater、父容器和是否附加标记创建绑定对象
     * @param inflater 加载布局
     * @param parent 父容器
     * @param attachToParent 是否立即添加到父容器
     * @return FragmentQuxianBinding实例
     */
    @NonNull
    public static FragmentQuxianBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // 加载 fragment_quxian 布局文件
        View root = inflater.inflate(R.layout.fragment_quxian, parent, false);
        // The inflater is always told not to attach, so it returns the layout's own root instead
        // of the parent, which is what bind must receive. Attaching is done here instead, and a
        // true flag needs a non-null parent because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定现有的视图，将 View 转为 FragmentQuxianBinding
     * @param view 根视图
     * @return FragmentQuxianBinding实例
     */
    @NonNull
    public static FragmentQuxianBinding bind(@NonNull View view) {
        // Reused for every lookup so that a failing check builds its message from the ID that was
        // just searched.
        int id;

        // 绑定折线图
        id = R.id.linechart_quxian;
        LineChart linechartQuxian = ViewBindings.findChildViewById(view, id);
        // Lookups run in the order chart, top bar, average, lowest, highest. The first one missing
        // stops bind, and getResourceName turns its ID into a full name such as
        // <package>:id/linechart_quxian for the message.
        if (linechartQuxian == null) {
            // 如果找不到控件，抛出异常
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // 绑定标题栏
        id = R.id.quxian_topbar;
        TopBar quxianTopbar = ViewBindings.findChildViewById(view, id);
        if (quxianTopbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // 绑定平均值文本
        id = R.id.tv_quxian_pingjun;
        TextView tvQuxianPingjun = ViewBindings.findChildViewById(view, id);
        if (tvQuxianPingjun == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // 绑定最低值文本
        id = R.id.tv_quxian_zuidi;
        TextView tvQuxianZuidi = ViewBindings.findChildViewById(view, id);
        if (tvQuxianZuidi == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // 绑定最高值文本
        id = R.id.tv_quxian_zuigao;
        TextView tvQuxianZuigao = ViewBindings.findChildViewById(view, id);
        // The root is cast to FrameLayout only after all five checks pass, so a root of another
        // type fails with a ClassCastException at that point.
        if (tvQuxianZuigao == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // 返回绑定对象
        return new FragmentQuxianBinding((FrameLayout) view, linechartQuxian, quxianTopbar,
                tvQuxianPingjun, tvQuxianZuidi, tvQuxianZuigao);
    }
}
