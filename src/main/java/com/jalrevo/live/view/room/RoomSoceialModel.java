/*
 * Queues special-gift entries and plays them one at a time on one of two views found in the root
 * view. Entries with allowEnterRoom equal to 1 go to the open-gift view; all others go to the
 * plain gift view. When either view's animation ends, it calls next, which takes the head of the
 * queue only when neither view holds data. destory empties the queue and tears down both views.
 */
package com.jalrevo.live.view.room;

import android.view.View;

import com.jalrevo.common.data.room.RoomSpecialGiftData;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.RoomSoecialGiftView;
import com.jalrevo.live.custom.RoomSoecialOpenGiftView;

import java.util.ArrayList;
import java.util.List;

public class RoomSoceialModel {

    /**
     * Pending gifts, consumed from the front by next.
     */
    private List<RoomSpecialGiftData> dataList = new ArrayList<>();
    private RoomSoecialGiftView soecialGiftView;
    private RoomSoecialOpenGiftView roomSoecialOpenGiftView;
    private View rootView;


    public RoomSoceialModel(View rootView){
        this.rootView=rootView;
        soecialGiftView=rootView.findViewById(R.id.special_view);
        roomSoecialOpenGiftView=rootView.findViewById(R.id.special_open_view);
        soecialGiftView.setCallback(new RoomSoecialGiftView.Callback() {
            @Override
            public void onAnimationEnd() {
                next();
            }
        });
        roomSoecialOpenGiftView.setCallback(new RoomSoecialOpenGiftView.Callback() {
            @Override
            public void onAnimationEnd() {
                next();
            }
        });

    }

    public void setRoomId(long roomId){
        if(roomSoecialOpenGiftView!=null)
            roomSoecialOpenGiftView.setRoomId(roomId);
    }


    public void isOwner(boolean isOwner){
        if(roomSoecialOpenGiftView!=null)
            roomSoecialOpenGiftView.isOwner(isOwner);
    }

    /**
     * Synchronized so that the emptiness check, the read of the head and its removal run as one
     * step per instance.
     */
    public synchronized void next(){
        // At most one gift is on screen across both views; if either view still holds data, or the
        // queue is empty, the call does nothing.
        if(dataList.size()==0||roomSoecialOpenGiftView.getData()!=null||soecialGiftView.getData()!=null){
            return;
        }
        RoomSpecialGiftData giftData=dataList.get(0);

        if(giftData.allowEnterRoom==1){
            if(roomSoecialOpenGiftView.getData()==null){
                dataList.remove(giftData);
                roomSoecialOpenGiftView.addData(giftData);

            }
            return;
        }
        if( soecialGiftView.getData()==null) {
            dataList.remove(giftData);
            soecialGiftView.addData(giftData);
        }

    }

    public void  destory(){
        dataList.clear();
        soecialGiftView.destory();
        roomSoecialOpenGiftView.destory();
    }
}
