/*
 * Lays out adapter-supplied child views left to right, wrapping to a new row when the next child
 * would cross the right padding, and mirrors x positions for right-to-left locales. setAdapter
 * registers a DataChangeObserver, and every onChanged rebuilds the children through drawLayout,
 * reusing views cached per position in mChildrenViews. onMeasure and onLayout walk the children
 * with the same wrap rule and spacings, so the measured height matches where rows are placed.
 * onMeasure also stops at maxLine rows, or at the first row in one-line mode, and can report how
 * many children fit. Spacing defaults come from FlowLayoutConfig during construction.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.prirevik.fd.R;
import com.prirevik.fd.utils.CommonUtil;

/**
 * 流式布局.
 *
 */
public class FlowLayout extends LinearLayout{

    /**
     * Vertical gap in pixels added between rows in both measure and layout; starts at the value
     * FlowLayoutConfig reads from resources.
     */
    private int mLineSpacing;//行间距
    /**
     * Horizontal gap added after every child, including the last in a row; the wrap test does not
     * count it for the child being placed.
     */
    private int mTagSpacing;//水平间距
    /**
     * Row limit applied only in onMeasure; Integer.MAX_VALUE means rows are never cut off.
     */
    private int maxLine = Integer.MAX_VALUE;//显示几行
    private BaseAdapter mAdapter;
    private DataChangeObserver mObserver;//数据变化观察者
    private TagItemClickListener mListener;//item点击回调
    /**
     * Views kept by adapter position across drawLayout rebuilds so existing views are rebound
     * rather than recreated; emptied in onDetachedFromWindow.
     */
    private SparseArray<View> mChildrenViews = new SparseArray<>();// 缓存所有子view
    /**
     * Receives the index of the first child that did not fit when maxLine stops measuring.
     */
    private IMeasureMaxCountCallback measureMaxCountCallback;
    /**
     * When true, measuring and layout stop at the first child that would wrap, so only one row is
     * shown.
     */
    private boolean oneLine =false;//是否是单行

    public void setmLineSpacing(int mLineSpacing) {
        this.mLineSpacing = mLineSpacing;
    }

    public void setmTagSpacing(int mTagSpacing) {
        this.mTagSpacing = mTagSpacing;
    }

    /**
     * Takes effect at the next measure pass; nothing here requests one.
     */
    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }

    public FlowLayout(Context context) {
        super(context);
        init(context,null,0);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs,0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs,defStyleAttr);
    }


    private void init(Context context,AttributeSet attrs,int defStyleAttr){
        // The two spacings are copied once, so later setters on FlowLayout change them without
        // touching the config.
        FlowLayoutConfig config = new FlowLayoutConfig(context, attrs);
        this.mLineSpacing = config.getLineSpacing();
        this.mTagSpacing = config.getTagSpacing();
    }

    public void setItemClickListener(TagItemClickListener l){
        mListener = l;
    }

    public TagItemClickListener getItemClickListener(){
        return mListener;
    }

    public interface TagItemClickListener{
        void itemClick(int position);
    }


    public interface IMeasureMaxCountCallback{
        /**
         *
         * @param count measure max count
         */
        void measuredMaxCount(int count);
    }

    /**
     * 绘制流式布局.
     */
    private void drawLayout(){
        // Children are rebuilt from scratch on every data change so the view order always matches
        // adapter positions; an adapter with no items leaves no children.
        removeAllViews(); // 移除所有子View
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        // 遍历获取所有子View添加到父容器中
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View child;
            // 当cacheView的数量大于当前子View下标时，直接使用现有的View
            if (i < mChildrenViews.size()) {
                child = mChildrenViews.get(i);
                mAdapter.getView(i, child, null);
            }
            // 否则需要重新获取View
            else {
                child = mAdapter.getView(i, null, null);
                mChildrenViews.put(i, child); // 存入map缓存
            }
            // Each listener captures its own position copy, while mListener is read at click time,
            // so replacing the listener later still reports correct positions.
            final int position = i; // 记录position位置
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null)
                        mListener.itemClick(position);
                }
            });
            addView(child);//添加view到容器中
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //layout 的父容器传过来的宽度的值和测量模式
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        //计算自身的高
        int mPaddingLeft=getPaddingLeft();
        int mPaddingRight=getPaddingRight();
        int mPaddingTop=getPaddingTop();
        int mPaddingBottom=getPaddingBottom();
        int width=mPaddingLeft;
        int line=1;//行数
        int height=mPaddingTop,eachLineMaxHeight=0;
        for (int i=0;i<getChildCount();i++){
            View child=getChildAt(i);
            // This cast expects LinearLayout parameters on every child, as generateLayoutParams
            // supplies for inflated children.
            LayoutParams layoutParams= (LayoutParams) child.getLayoutParams();
            //计算child view的宽高
            child.measure(
                    getChildMeasureSpec(widthMeasureSpec, mPaddingLeft +mPaddingRight, layoutParams.width),getChildMeasureSpec(heightMeasureSpec, mPaddingTop +mPaddingBottom, layoutParams.height));

            int childHeight=child.getMeasuredHeight();
            int childWidth=child.getMeasuredWidth();
            eachLineMaxHeight=Math.max(childHeight,eachLineMaxHeight);
            // Wrap example: sizeWidth 300, paddings 10, mTagSpacing 15, widths 120, 120, 100;
            // after two children width is 10+135+135=280, and 280+100+10=390>300, so the third
            // child starts row 2.
            if ((width  + childWidth+ mPaddingRight)> sizeWidth){
                // 如果是单行模式直接跳出
                if (isOneLine()){
                    // One-line mode stops without calling the callback, so the height stays one
                    // row.
                    break;
                }else {
                    //是否超出最大行数,超出就跳出
                    if (line >= maxLine) {
                        // When maxLine rows are full, i equals the count of children that fit, and
                        // measuring stops so the height covers only those rows.
                        if (measureMaxCountCallback != null) {
                            measureMaxCountCallback.measuredMaxCount(i);
                        }
                        break;
                    }
                    line++;
                    width=mPaddingLeft;
                    // Row height advances by the tallest child of the finished row (taken with the
                    // wrapping child above), the same step onLayout places the next row by.
                    height+=eachLineMaxHeight+mLineSpacing;
                    eachLineMaxHeight=childHeight;
                }
            }
            width+=childWidth+mTagSpacing;
        }
        // Adds the last row's tallest child and bottom padding; resolveSize then caps or replaces
        // the total according to the height spec mode.
        height=height+eachLineMaxHeight+mPaddingBottom;
        int sizeHeight = resolveSize(height, heightMeasureSpec);
        setMeasuredDimension(sizeWidth,sizeHeight);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The wrap test here uses the width actually assigned to this view.
        int width=right-left;
        int mPaddingLeft=getPaddingLeft();
        int mPaddingTop=getPaddingTop();
        int mPaddingRight=getPaddingRight();
        int childLeft=mPaddingLeft,childTop=mPaddingTop;
        int lineHeight=0;
        for (int i=0;i<getChildCount();i++){
            View child=getChildAt(i);
            // GONE children take neither space nor tag spacing here.
            if (child.getVisibility()==GONE){
                continue;
            }
            int childWidth=child.getMeasuredWidth();
            int childHeight=child.getMeasuredHeight();
            lineHeight=Math.max(childHeight,lineHeight);
            if ((childLeft + childWidth + mPaddingRight) > width) {
                //如果过是单行模式直接跳出
                if (isOneLine()){
                    // In one-line mode the children after the first overflow are not positioned.
                    break;
                }else {
                    childLeft = mPaddingLeft;
                    // As in onMeasure, the next row starts below the tallest child of the
                    // previous row (taken with this wrapping child).
                    childTop += lineHeight + mLineSpacing;
                    lineHeight = childHeight;
                }
            }
            // RTL mirrors the LTR box inside the view width: with width 300, childLeft 10 and
            // childWidth 120 the child spans 170 to 290.
            if (CommonUtil.isRtl(getContext())){
                child.layout(width -(childLeft + childWidth), childTop, width -childLeft , (childTop + childHeight));
            }else {
                child.layout(childLeft, childTop, (childLeft + childWidth), (childTop + childHeight));
            }
            // 将左横坐标位置右移，为绘制下一个子View提供值
            childLeft += childWidth + mTagSpacing;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Inflated children get LinearLayout parameters, which onMeasure casts to.
        return new LayoutParams(getContext(), attrs);
    }

    public void setAdapter(BaseAdapter adapter) {
        // Only the first adapter is taken; later calls are ignored, so the observer stays
        // registered on that one adapter.
        if(mAdapter == null){
            this.mAdapter = adapter;
            if (mObserver == null) {
                mObserver = new DataChangeObserver(); // 创建数据变化观察者
                mAdapter.registerDataSetObserver(mObserver); // 数据观察者注册
            }
            // Children are built at once, without waiting for a data change notification.
            drawLayout();
        }
    }

    public BaseAdapter getmAdapter() {
        return mAdapter;
    }

    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * 数据变化时通知重新绘制布局.
     */
    class DataChangeObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            // Any notifyDataSetChanged rebuilds all children, reusing cached views by position.
            drawLayout();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    }


    public void setMeasureMaxCountCallback(IMeasureMaxCountCallback measureMaxCountCallback) {
        this.measureMaxCountCallback = measureMaxCountCallback;
    }

    public boolean isOneLine() {
        return oneLine;
    }

    public void setOneLine(boolean oneLine) {
        this.oneLine = oneLine;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing drops the position cache so a later rebuild inflates fresh views; the children
        // already attached stay in place.
        mChildrenViews.clear();//清除缓存的子view
        super.onDetachedFromWindow();
    }

    public static class FlowLayoutConfig{

        private static final int DEFAULT_FIXED_COLUMN_SIZE = 3;
        private static final int DEFAULT_LINE_SPACING = 5;
        private static final int DEFAULT_TAG_SPACING = 15;

        private int columnSize;//列数
        private int lineSpacing;//行间距
        private int tagSpacing;//列间距
        private boolean isFixed;//列固定?

        public FlowLayoutConfig(Context context, AttributeSet attributeSet) {
            // Attributes come from the FlowLayout styleable; recycle in finally releases the
            // TypedArray even when a lookup throws.
            TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.FlowLayout);
            try {
                // Both spacings come from the same dimension resource, truncated to int pixels;
                // XML attributes do not set them.
                this.tagSpacing = (int)context.getResources().getDimension(R.dimen.px_20);
                this.lineSpacing = (int)context.getResources().getDimension(R.dimen.px_20);
                // columnSize defaults to 3 and isFixed to false when they are not set in XML.
                this.columnSize = array.getInteger(R.styleable.FlowLayout_columnSize, DEFAULT_FIXED_COLUMN_SIZE);
                this.isFixed = array.getBoolean(R.styleable.FlowLayout_isFixed, false);
            } finally {
                array.recycle();
            }
        }

        public int getLineSpacing() {
            return lineSpacing;
        }

        public void setLineSpacing(int lineSpacing) {
            this.lineSpacing = lineSpacing;
        }

        public int getTagSpacing() {
            return tagSpacing;
        }

        public void setTagSpacing(int tagSpacing) {
            this.tagSpacing = tagSpacing;
        }

        public int getColumnSize() {
            return columnSize;
        }

        public void setColumnSize(int columnSize) {
            this.columnSize = columnSize;
        }

        public boolean isFixed() {
            return isFixed;
        }

        public void setIsFixed(boolean isFixed) {
            this.isFixed = isFixed;
        }
    }
}
