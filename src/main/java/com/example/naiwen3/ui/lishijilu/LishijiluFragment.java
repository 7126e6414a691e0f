/*
 * Shows one device's history for a day: a chart with two lines of readings, plus the highest,
 * lowest and average values, all fetched over HTTP. onCreateView reads xlh and date from the
 * arguments. initView binds the views, then calls setThiData for the chart and setTongjiData for
 * the summary. Each date picked on the calendar calls both again with that date. setThiData parses
 * three index-aligned JSON arrays and then runs initChart, showLineChart, setChartFillDrawable and
 * setMarkerView in that order, because later steps read the axis fields and chart data set by
 * earlier ones. Any request or parse failure is caught and printed, and the views keep what they
 * showed before.
 */
package com.example.naiwen3.ui.lishijilu;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.example.naiwen3.R;
import com.example.naiwen3.customviews.LineChartMarkView;
import com.example.naiwen3.customviews.TopBar;
import com.example.naiwen3.utils.HttpUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONObject;

public class LishijiluFragment extends Fragment {

    /**
     * Obtained in onActivityCreated and scoped to this fragment; the view model class declares no
     * members.
     */
    private LishijiluViewModel mViewModel;
    /**
     * Highest, lowest and average values, filled together by setTongjiData from the zg, zd and pj
     * keys.
     */
    private TextView tvZuigao,tvZuidi,tvPingjun;
    /**
     * Also passed explicitly into initChart, showLineChart and setMarkerView; setChartFillDrawable
     * reads this field directly.
     */
    private LineChart lineChart;
    //获取x轴实例
    private XAxis xAxis;
    //获得左边y轴实例
    private YAxis leftYAxis;
    //获取右边y轴实例
    private YAxis rightYaxis;
    //获得x轴和y轴的标注
    private Legend legend;
    private TopBar topBar;
    private Miui10Calendar miui10Calendar;
    /**
     * Copied from the arguments in onCreateView; an empty value makes setThiData leave the date
     * parameter out of its request.
     */
    private String date="";
    /**
     * Sent as the imei parameter for chart data and as the xlh parameter for the summary.
     */
    private String xlh="";

    public static LishijiluFragment newInstance() {
        return new LishijiluFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View root= inflater.inflate(R.layout.fragment_lishijilu, container, false);
        // getArguments() must be non-null, so the fragment has to be opened with a bundle; missing
        // keys fall back to "".
        xlh=getArguments().getString("xlh","");
        date=getArguments().getString("date","");
        // Must run after both fields are set, because initView fetches data with them straight
        // away.
        initView(root);
        return  root;
    }

    private void initView(View root){
        //最高气温
        tvZuigao=root.findViewById(R.id.tv_lishijilu_zuigao);
        //最低气温
        tvZuidi=root.findViewById(R.id.tv_lishijilu_zuidi);
        //平均气温
        tvPingjun=root.findViewById(R.id.tv_lishijilu_pingjun);
        lineChart=root.findViewById(R.id.linechart_lsjl);
        System.out.println("xlh=" + xlh+ "," + "date="+date);
        // readParse returns the response body as a String, so the chart is filled before the top
        // bar and calendar are bound.
        setThiData(xlh,date);
        topBar=root.findViewById(R.id.lsjl_topbar);
        topBar.setOnLeftAndRightClickListener(new TopBar.OnLeftAndRightClickListener() {
            @Override
            public void OnLeftButtonClick() {
                //退回上一层
                NavController controller = Navigation.findNavController(root);
                // Pops this screen off the navigation back stack and returns to the previous
                // destination.
                controller.popBackStack();
            }

            @Override
            public void OnRightButtonClick() {

            }
        });
        //初始化日历
        miui10Calendar=root.findViewById(R.id.miui10Calendar);
        // Every date selection reloads both the chart and the summary, while the date field keeps
        // its argument value.
        miui10Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                System.out.println("当前选中日期:" + localDate);
                // Joda's LocalDate.toString() gives the ISO yyyy-MM-dd form, and that form goes
                // straight into the date parameter.
                setThiData(xlh,localDate.toString());
                setTongjiData(xlh,localDate.toString());
            }
        });
        // Summary for the initial date; unlike setThiData, an empty date is still sent here as an
        // empty date parameter.
        setTongjiData(xlh,date);
    }

    /**
     * Expects a JSON object with zg, zd and pj; all three are read before any view is set, so
     * either all three views update or none do.
     */
    private void setTongjiData(String xlh,String date){
        try{
            String url="http://api.example/naiwen/androidapi.php?action=gettongjidata&xlh=" + xlh+"&date="+date;
            String s= HttpUtils.readParse(url);
            JSONObject jObj=new JSONObject(s);
            String zg=jObj.getString("zg");
            String zd=jObj.getString("zd");
            String pj=jObj.getString("pj");
            tvZuigao.setText(zg);
            tvZuidi.setText(zd);
            tvPingjun.setText(pj);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //获取THI数据并显示图表
    private void setThiData(String xlh,String date){
        try{
            String s="";
            // An empty date selects the URL with no date parameter; any other value is appended as
            // given.
            if(date.equals("")) {
                String url="http://api.example/naiwen/androidapi.php?action=getrealdata1&imei=" + xlh;
                s= HttpUtils.readParse(url);
                System.out.println(url);
            }
            else{
                String url="http://api.example/naiwen/androidapi.php?action=getrealdata1&imei=" + xlh+"&date="+date;
                s= HttpUtils.readParse(url);
                System.out.println(url);
            }
            // The response holds three arrays: ids supplies the x labels, and scwd and xcwd supply
            // the two series, matched by index.
            JSONObject jObj=new JSONObject(s);
            JSONArray jx=jObj.getJSONArray("ids");
            JSONArray jsc=jObj.getJSONArray("scwd");
            JSONArray jxc=jObj.getJSONArray("xcwd");
            List<String> listx=new ArrayList<>();
            List<Float>listsc=new ArrayList<>();
            List<Float>listxc=new ArrayList<>();
            // The loop runs over the length of ids; if scwd or xcwd is shorter, or an entry is not
            // numeric, an exception jumps to the catch and the chart is left unchanged.
            for(int i=0;i<jx.length();i++){
                listx.add(jx.getString(i));
                listsc.add(Float.valueOf(jsc.getString(i))) ;
                listxc.add(Float.valueOf(jxc.getString(i)));
            }
            // initChart must come first because it stores xAxis and leftYAxis, which setMarkerView
            // reads; showLineChart must precede setChartFillDrawable, which only acts once data
            // exists.
            initChart(lineChart,listx);
            // The color argument becomes the line color of both series.
            showLineChart(lineChart,listsc,listxc,"THI指数",Color.parseColor("#F2F4F7"));
            // getContext() is non-null only while the fragment is attached.
            setChartFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fade_blue));
            setMarkerView(lineChart);
       }catch (Exception e){
            e.printStackTrace();
       }
    }

    /**
     * Applies touch, animation, axis and legend styling; listx becomes the x-axis labels by index.
     */
    private void initChart(LineChart lineChart, List<String>listx) {
        //设置是否画网格背景
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);   // 是否画外边框线
        // 是否可以拖动
        lineChart.setDragEnabled(true);
        // 是否有触摸事件
        lineChart.setTouchEnabled(true);
        lineChart.setBackgroundColor(Color.parseColor("#6FCF97"));   //设置图标背景色
        //设置Y轴方向的动画
        lineChart.animateY(2500);
        //设置X轴方向的动画
        lineChart.animateX(1500);
        // A disabled Description removes the chart's corner text.
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        //获取x轴实例
        xAxis = lineChart.getXAxis();
        //获得左边y轴实例
        leftYAxis = lineChart.getAxisLeft();
        //获取右边y轴实例
        rightYaxis = lineChart.getAxisRight();
        //设置X轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置X轴开始在0刻度进行绘制
        xAxis.setAxisMinimum(0f);
        //设置X轴粒度，即最小显示单位
        xAxis.setGranularity(1f);
        //设置X轴最多显示多少个坐标轴
        xAxis.setLabelCount(6);
        //设置X轴标签是否居中显示
        xAxis.setCenterAxisLabels(false);
        //在单个线段中，设置X轴显示内容
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(listx);
        // An entry at x index i is labeled with listx.get(i), and showLineChart places points at
        // 0..n-1 so labels line up; with ids ["a","b","c"], x=1 shows "b".
        xAxis.setValueFormatter(formatter);
        //设置y轴最小坐标是0
        leftYAxis.setAxisMinimum(0f);
        // Both y axes start at 0; the right axis is hidden a few lines below.
        rightYaxis.setAxisMinimum(0f);
        //隐藏x轴和右边y轴上的网格线
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.parseColor("#F2F4F7"));   //设置x坐标字子体颜色
        rightYaxis.setDrawGridLines(false);
        // Only the left axis draws grid lines, dashed with 10-unit dashes and 10-unit gaps.
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setTextColor(Color.parseColor("#F2F4F7"));
        leftYAxis.enableGridDashedLine(10f, 10f, 0f);
        rightYaxis.setEnabled(false);
        legend = lineChart.getLegend();
        // With the legend disabled, the form, text and alignment settings below have no visible
        // effect.
        legend.setEnabled(false);
        //设置图例的形状为线条
        legend.setForm(Legend.LegendForm.LINE);
        //设置图例标注的文字大小
        legend.setTextSize(12f);
        legend.setTextColor(Color.parseColor("#F2F4F7"));    //设置图例标注文字的颜色
        //设置显示位置
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        //设置图例标注是否显示在图表内部
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
    }

    /**
     * Builds two data sets that share x indices 0..n-1; lists2 must have at least as many items as
     * lists, or get(i) throws to the caller's catch. Both sets get the same label.
     */
    public void showLineChart(LineChart lineChart, List<Float> lists,List<Float>lists2, String name,
                              int color) {
        List<Entry> entries = new ArrayList<>();
        List<Entry> entries2 = new ArrayList<>();
        //循环遍历将数据添加到Entrie实例中
        for (int i = 0; i < lists.size(); i++) {
            float val = lists.get(i);
            entries.add(new Entry(i, val));
            float val2 = lists2.get(i);
            entries2.add(new Entry(i,val2));
        }

        //设置LineDataSet属性，将其与图形联系起来
        LineDataSet set1 = new LineDataSet(entries, name);
        set1.setColor(Color.parseColor("#F2F4F7")); //折线颜色
        // initLineDataSet sets the line color again from the color argument, which replaces the
        // value set on the previous line.
        initLineDataSet(set1, color, LineDataSet.Mode.LINEAR);
        LineData lineData = new LineData(set1);

        LineDataSet set2 = new LineDataSet(entries2, name);
        set2.setColor(Color.parseColor("#F2F4F7"));
        initLineDataSet(set2, color, LineDataSet.Mode.LINEAR);
        // The second set goes into the same LineData, so both lines are drawn against the left
        // axis.
        lineData.addDataSet(set2);
        //添加数据
        lineChart.setData(lineData);
    }

    /**
     * Gives both series the same styling; circles are turned off, so the circle radius and hole
     * settings have no visible effect. The area under each line is filled, and value text is
     * hidden.
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        lineDataSet.setColor(color);    //设置线的颜色
        lineDataSet.setCircleColor(color);
        //线的粗细
        lineDataSet.setLineWidth(1f);
        //显示的圆形大小
        lineDataSet.setCircleRadius(3f);
        //是否显示圆形
        lineDataSet.setDrawCircles(false);
        //是否绘制中间的空心
       lineDataSet.setDrawCircleHole(true);
        //数值的文字大小
       lineDataSet.setValueTextSize(10f);
        lineDataSet.setDrawFilled(true);
        //图例线宽
        lineDataSet.setFormLineWidth(1f);
        //图例形状大小
        lineDataSet.setFormSize(15f);
       lineDataSet.setMode(mode);
        lineDataSet.setDrawValues(false);
    }

    /**
     * Only the data set at index 0 receives the drawable, so the second line keeps its default
     * fill; the method does nothing when the chart has no data.
     */
    public void setChartFillDrawable(Drawable drawable) {
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillDrawable(drawable);
            //刷新图表
            lineChart.invalidate();
        }
    }

    public void setMarkerView(LineChart lineChart){
        // The marker formats its text with the same formatters as the x axis and left axis, so the
        // popup matches the axis labels; xAxis and leftYAxis are null until initChart has run.
        LineChartMarkView mv = new LineChartMarkView(getContext(),xAxis.getValueFormatter(),leftYAxis.getValueFormatter());
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart
        //刷新图表
        lineChart.invalidate();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(LishijiluViewModel.class);
    }


}
