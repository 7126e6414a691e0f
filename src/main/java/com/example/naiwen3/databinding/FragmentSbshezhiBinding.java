/*
 * Wraps the fragment_sbshezhi layout so that its two Buttons, three EditTexts and TopBar under a
 * FrameLayout root are found once and exposed as final fields. Both inflate overloads inflate
 * without letting the inflater attach, add the view to the parent when asked, and hand it to bind;
 * bind can also be used alone on an existing view. An instance is created only when all six
 * children were found, so callers can read every field without checking for null.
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
 * 设备设置界面的视图绑定类（由ViewBinding自动生成）
 * 用于绑定fragment_sbshezhi.xml中的控件，避免使用findViewById
 */
public final class FragmentSbshezhiBinding implements ViewBinding {
    /**
     * Set from the view passed to bind and returned unchanged by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;  // 根布局（FrameLayout）

    @NonNull
    public final Button btnSbszDel;      // 删除按钮

    @NonNull
    public final Button btnSbszEnd;      // 结束编辑按钮

    @NonNull
    public final EditText etSbszSbid;    // 设备ID输入框

    @NonNull
    public final EditText etSbszSbname;  // 设备名称输入框

    @NonNull
    public final EditText etSbszSbremark;// 设备备注输入框

    @NonNull
    public final TopBar tbSbsz;          // 顶部标题栏

    /** 私有构造方法，外部无法直接new */
    private FragmentSbshezhiBinding(@NonNull FrameLayout rootView,
                                    @NonNull Button btnSbszDel,
                                    @NonNull Button btnSbszEnd,
                                    @NonNull EditText etSbszSbid,
                                    @NonNull EditText etSbszSbname,
                                    @NonNull EditText etSbszSbremark,
                                    @NonNull TopBar tbSbsz) {
        this.rootView = rootView;
        this.btnSbszDel = btnSbszDel;
        this.btnSbszEnd = btnSbszEnd;
        this.etSbszSbid = etSbszSbid;
        this.etSbszSbname = etSbszSbname;
        this.etSbszSbremark = etSbszSbremark;
        this.tbSbsz = tbSbsz;
    }

    /** 返回根布局 */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * 方法1：用LayoutInflater填充布局并生成Binding对象
     * 适用于没有父布局的情况
     */
    @NonNull
    public static FragmentSbshezhiBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, the one combination that never reaches addView.
        return inflate(inflater, null, false);
    }

    /**
     * 方法2：用LayoutInflater 填充布局、父布局、是否立刻加入布局
     */
    @NonNull
    public static FragmentSbshezhiBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Giving the parent while keeping attachToRoot false lets the inflater build layout
        // parameters from the parent's type and still return the layout's own root, which bind
        // expects.
        View root = inflater.inflate(R.layout.fragment_sbshezhi, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 方法3：把已经inflate出来的View绑定给Binding对象
     */
    @NonNull
    public static FragmentSbshezhiBinding bind(@NonNull View rootView) {
        // Shared by all six lookups so that each exception message names the ID that failed.
        int id;
        id = R.id.btn_sbsz_del;
        Button btnSbszDel = ViewBindings.findChildViewById(rootView, id);
        // Children are checked in the order delete button, end button, sbid, sbname, sbremark, top
        // bar. The first missing child aborts bind with a NullPointerException carrying its
        // resource name, and later children are not looked up.
        if (btnSbszDel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.btn_sbsz_end;
        Button btnSbszEnd = ViewBindings.findChildViewById(rootView, id);
        if (btnSbszEnd == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.et_sbsz_sbid;
        EditText etSbszSbid = ViewBindings.findChildViewById(rootView, id);
        if (etSbszSbid == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.et_sbsz_sbname;
        EditText etSbszSbname = ViewBindings.findChildViewById(rootView, id);
        if (etSbszSbname == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.et_sbsz_sbremark;
        EditText etSbszSbremark = ViewBindings.findChildViewById(rootView, id);
        if (etSbszSbremark == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tb_sbsz;
        TopBar tbSbsz = ViewBindings.findChildViewById(rootView, id);
        if (tbSbsz == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is cast to FrameLayout only after every lookup succeeds, so a root of another
        // type fails here with a ClassCastException.
        return new FragmentSbshezhiBinding((FrameLayout) rootView, btnSbszDel, btnSbszEnd,
                etSbszSbid, etSbszSbname, etSbszSbremark, tbSbsz);
    }
}
