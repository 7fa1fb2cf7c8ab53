/*
 * A horizontal strip of icons drawn by UserSmallGradeAdapter. Item height and padding are read
 * from XML as dp integers, converted to pixels and handed to the adapter once at construction.
 * setNewData forwards a new list to it.
 */
package com.jalrevo.live.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.common.data.TypeData;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.user.adapter.UserSmallGradeAdapter;

import java.util.List;

public class IconRecyclerView extends RecyclerView
{
    private UserSmallGradeAdapter adapter;
    private int                   mHeght;
    private int pading;

    public IconRecyclerView(@NonNull Context context)
    {
        super(context);
        init(null);
    }

    public IconRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init(attrs);
    }

    public IconRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void init(AttributeSet attrs)
    {
        setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
        if (attrs != null){
            TypedArray type = getContext().obtainStyledAttributes(attrs, R.styleable.IconRecyclerView);
            // Index 0 is the height and index 1 the padding; zero or negative values leave the
            // field at 0, as does building the view without attributes.
            int heght = type.getInteger(0, 0);
            int pad = type.getInteger(1, 0);
            if (heght>0)
                mHeght = UiUtil.dip2Pixel(heght);
            if (pad>0)
                pading = UiUtil.dip2Pixel(pad);
            type.recycle();
        }
        // The adapter receives these values only here, so they cannot be changed after
        // construction.
        adapter = new UserSmallGradeAdapter(mHeght,pading);
        setAdapter(adapter);
    }

    public void setNewData(List<TypeData> typeDatas){
        // The adapter is created in init, which every constructor calls, so it is set before this
        // can run.
        adapter.setNewData(typeDatas);
    }
}
