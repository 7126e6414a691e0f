/*
 * Binds the fragment_zhanghuguanli layout: a FrameLayout root holding one submit Button, five
 * EditTexts and a TopBar, all exposed as final fields. Both inflate overloads lead to bind, and
 * bind may also be called on an existing view. It looks up the seven children one by one and
 * constructs the binding only when every one is present, so no field is ever null. The constructor
 * is private, so inflate and bind are the only ways to get an instance.
 */
package com.example.naiwen3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.naiwen3.R;
import com.example.naiwen3.customviews.TopBar;

/**
 * 视图绑定类，用于绑定 fragment_zhanghuguanli.xml 中的控件
 * 避免使用 findViewById
 */
public final class FragmentZhanghuguanliBinding implements ViewBinding {
    /**
     * Receives the view passed to bind after a cast; getRoot returns this same reference.
     */
    @NonNull
    private final FrameLayout rootView; // 根布局，这里是 FrameLayout

    @NonNull
    public final Button btnZhglSubmit; // 提交按钮
    @NonNull
    public final EditText etZhglMuchang; // 牧场名称输入框
    @NonNull
    public final EditText etZhglMuchangma; // 牧场码输入框
    @NonNull
    public final EditText etZhglNickname; // 昵称输入框
    @NonNull
    public final EditText etZhglPassword; // 密码输入框
    @NonNull
    public final EditText etZhglRepassword; // 确认密码输入框
    @NonNull
    public final TopBar tbZhgl; // 自定义的顶部栏控件

    // 私有构造函数，初始化所有控件
    private FragmentZhanghuguanliBinding(@NonNull FrameLayout rootView,
                                         @NonNull Button btnZhglSubmit,
                                         @NonNull EditText etZhglMuchang,
                                         @NonNull EditText etZhglMuchangma,
                                         @NonNull EditText etZhglNickname,
                                         @NonNull EditText etZhglPassword,
                                         @NonNull EditText etZhglRepassword,
                                         @NonNull TopBar tbZhgl) {
        this.rootView = rootView;
        this.btnZhglSubmit = btnZhglSubmit;
        this.etZhglMuchang = etZhglMuchang;
        this.etZhglMuchangma = etZhglMuchangma;
        this.etZhglNickname = etZhglNickname;
        this.etZhglPassword = etZhglPassword;
        this.etZhglRepassword = etZhglRepassword;
        this.tbZhgl = tbZhgl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // 返回根布局
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root comes back detached and addView is skipped.
     */
    @NonNull
    public static FragmentZhanghuguanliBinding inflate(@NonNull LayoutInflater inflater) {
        // 使用 LayoutInflater 加载布局文件并绑定
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without letting the inflater attach, so it returns the layout root rather than the
     * parent. A non-null parent still lends its layout parameters, and attachment is done by hand
     * below.
     */
    @NonNull
    public static FragmentZhanghuguanliBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // 加载 xml 布局文件
        View root = inflater.inflate(R.layout.fragment_zhanghuguanli, parent, false);
        // Passing true requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            // 如果需要将布局添加到父容器
            parent.addView(root);
        }
        // 绑定控件并返回对象
        return bind(root);
    }

    /**
     * Looks up the seven children in a fixed order and stops at the first missing one. The root is
     * cast to FrameLayout only after all lookups succeed, so a root of another type fails with a
     * ClassCastException at the end.
     */
    @NonNull
    public static FragmentZhanghuguanliBinding bind(@NonNull View view) {
        // Reassigned before each lookup so that the exception always names the ID that was not
        // found.
        int id;

        // 查找提交按钮
        id = R.id.btn_zhgl_submit;
        Button btnZhglSubmit = ViewBindings.findChildViewById(view, id);
        // The order is submit, muchang, muchangma, nickname, password, repassword, top bar. For
        // example, a layout without et_zhgl_nickname passes the first three checks and fails on
        // the fourth with a message like <package>:id/et_zhgl_nickname.
        if (btnZhglSubmit == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // 查找牧场名称输入框
        id = R.id.et_zhgl_muchang;
        EditText etZhglMuchang = ViewBindings.findChildViewById(view, id);
        if (etZhglMuchang == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // 查找牧场码输入框
        id = R.id.et_zhgl_muchangma;
        EditText etZhglMuchangma = ViewBindings.findChildViewById(view, id);
        if (etZhglMuchangma == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // 查找昵称输入框
        id = R.id.et_zhgl_nickname;
        EditText etZhglNickname = ViewBindings.findChildViewById(view, id);
        if (etZhglNickname == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // 查找密码输入框
        id = R.id.et_zhgl_password;
        EditText etZhglPassword = ViewBindings.findChildViewById(view, id);
        if (etZhglPassword == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // 查找确认密码输入框
        id = R.id.et_zhgl_repassword;
        EditText etZhglRepassword = ViewBindings.findChildViewById(view, id);
        if (etZhglRepassword == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // 查找顶部栏
        id = R.id.tb_zhgl;
        TopBar tbZhgl = ViewBindings.findChildViewById(view, id);
        // Passing this last check means all seven references are non-null when the constructor
        // runs.
        if (tbZhgl == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // 构造绑定对象并返回
        return new FragmentZhanghuguanliBinding((FrameLayout) view,
                btnZhglSubmit, etZhglMuchang, etZhglMuchangma,
                etZhglNickname, etZhglPassword, etZhglRepassword,
                tbZhgl);
    }
}
