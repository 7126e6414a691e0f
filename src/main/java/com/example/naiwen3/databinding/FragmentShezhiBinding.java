/*
 * Binds the fragment_shezhi layout, giving typed final references to two LinearLayouts, a TopBar
 * and two TextViews beneath a FrameLayout root. Both inflate overloads finish in bind, which
 * searches the tree for each ID in turn. The binding is constructed only when all five views
 * exist. bind also works on a view the caller inflated elsewhere.
 */
package com.example.naiwen3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.naiwen3.R;
import com.example.naiwen3.customviews.TopBar;

// “设置”界面的视图绑定类
// 通过ViewBinding，可以更方便地访问布局文件中的控件
public final class FragmentShezhiBinding implements ViewBinding {

    /**
     * Holds the view handed to bind, cast to FrameLayout, and is what getRoot returns.
     */
    @NonNull
    private final FrameLayout rootView; // 根布局

    @NonNull
    public final LinearLayout llPrivacy; // “隐私”布局

    @NonNull
    public final LinearLayout llSzZhgl; // “账户管理”布局

    @NonNull
    public final TopBar topbarShezhi; // “设置”顶部导航

    @NonNull
    public final TextView tvJcgx; // “检查更新”按钮

    @NonNull
    public final TextView tvShezhiZhuxiao; // “注销”按钮

    // 构造方法，创建对象时赋值各控件变量
    private FragmentShezhiBinding(@NonNull FrameLayout rootView,
                                  @NonNull LinearLayout llPrivacy,
                                  @NonNull LinearLayout llSzZhgl,
                                  @NonNull TopBar topbarShezhi,
                                  @NonNull TextView tvJcgx,
                                  @NonNull TextView tvShezhiZhuxiao) {
        this.rootView = rootView;
        this.llPrivacy = llPrivacy;
        this.llSzZhgl = llSzZhgl;
        this.topbarShezhi = topbarShezhi;
        this.tvJcgx = tvJcgx;
        this.tvShezhiZhuxiao = tvShezhiZhuxiao;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // 返回根布局
        return rootView;
    }

    // 使用 LayoutInflater 加载布局并生成绑定对象
    @NonNull
    public static FragmentShezhiBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean this path inflates a detached root and skips addView.
        return inflate(inflater, null, false);
    }

    // 指定父容器并决定是否附加的加载方式
    @NonNull
    public static FragmentShezhiBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the layout root, not the parent.
        // The parent, when it is not null, still supplies the layout parameters.
        View root = inflater.inflate(R.layout.fragment_shezhi, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is invoked on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // 将已存在的View绑定到对应的控件字段上
    @NonNull
    public static FragmentShezhiBinding bind(@NonNull View view) {
        // One variable serves every lookup, so a failure message always refers to the ID checked
        // last.
        int id;
        // 查找“隐私”布局
        id = R.id.ll_privacy;
        LinearLayout llPrivacy = ViewBindings.findChildViewById(view, id);
        // Views are checked in the order privacy, account management, top bar, update check,
        // logout. The first one missing throws, and the rest are never searched.
        if (llPrivacy == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // 查找“账户管理”布局
        id = R.id.ll_sz_zhgl;
        LinearLayout llSzZhgl = ViewBindings.findChildViewById(view, id);
        if (llSzZhgl == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // 查找顶部导航
        id = R.id.topbar_shezhi;
        TopBar topbarShezhi = ViewBindings.findChildViewById(view, id);
        if (topbarShezhi == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // 查找“检查更新”按钮
        id = R.id.tv_jcgx;
        TextView tvJcgx = ViewBindings.findChildViewById(view, id);
        if (tvJcgx == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // 查找“注销”按钮
        id = R.id.tv_shezhi_zhuxiao;
        TextView tvShezhiZhuxiao = ViewBindings.findChildViewById(view, id);
        // If all five are found, the root is cast to FrameLayout while the binding is constructed,
        // so a root of another type throws a ClassCastException here.
        if (tvShezhiZhuxiao == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // 创建实例并返回
        return new FragmentShezhiBinding((FrameLayout) view, llPrivacy, llSzZhgl,
                topbarShezhi, tvJcgx, tvShezhiZhuxiao);
    }
}
