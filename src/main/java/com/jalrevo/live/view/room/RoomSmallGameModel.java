/*
 * Opens the room's star mini-game dialog on the current top activity and routes that dialog's
 * callbacks back into this model. showGame builds a game dialog for the stored room id and hands
 * it the shared callback. Through that callback a dialog can reopen the game or ask for the
 * prize-draw dialog. Game data updates reach the game dialog only while it is attached.
 */
package com.jalrevo.live.view.room;

import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.data.room.StarGameData;
import com.jalrevo.live.view.room.dialog.star.RoomStarGameDialog;
import com.jalrevo.live.view.room.dialog.star.StarDrawPrizeDialog;

/**
 * 房间小游戏
 */
public class RoomSmallGameModel {
    /**
     * One callback instance is passed to every dialog this model creates, so both the game and
     * prize dialogs can call back into it.
     */
    private Callback callback =new Callback() {
        @Override
        public void showDrawPrize(long number) {
            BaseActivity activity= ActivitiesManager.getTopActivityInstance();
            // If there is no top activity, or it is destroyed or paused, the prize dialog is not shown and the
            // request is dropped.
            if(activity==null||activity.isDestroyed()||activity.isPause){
                return;
            }
            // Only live-room activities show the prize dialog; in other activity types the request
            // does nothing and the game dialog stays open.
            if(activity.getType()==ActivityType.live_room){
                StarDrawPrizeDialog starDrawPrizeDialog = StarDrawPrizeDialog.newInstance(number);
                starDrawPrizeDialog.setModelCallback(callback);
                activity.showFrgmtDlg(starDrawPrizeDialog);
                // The game dialog is closed after the prize dialog is queued, so only the prize
                // dialog remains; dismissAllowingStateLoss does not throw if the activity has
                // already saved its state.
                if(roomStarGameDialog!=null&&roomStarGameDialog.isAdded())
                    roomStarGameDialog.dismissAllowingStateLoss();
            }

        }

        @Override
        public void showRoomSmallGame() {
            showGame();
        }
    };
    private long roomId;
    private RoomStarGameDialog roomStarGameDialog;

    public RoomSmallGameModel(long roomId){
        this.roomId=roomId;
    }

    /**
     * Affects only dialogs built by later showGame calls; an open game dialog keeps the id it was
     * created with.
     */
    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void showGame(){
        BaseActivity activity= ActivitiesManager.getTopActivityInstance();
        if(activity==null){
            return;
        }
        // Each call replaces the stored reference without dismissing the previous dialog, so later
        // data updates go only to the newest one.
        roomStarGameDialog=RoomStarGameDialog.newInstance(roomId);
        roomStarGameDialog.setModelCallback(callback);
        activity.showFrgmtDlg(roomStarGameDialog);
    }

    /**
     * 游戏数据改变
     * @param starGameData
     */
    public void onStarGameData(StarGameData starGameData){
        // Data that arrives before the dialog is added, or after it is removed, is dropped.
        if(roomStarGameDialog!=null&&roomStarGameDialog.isAdded()){
            roomStarGameDialog.onStarGameData(starGameData);
        }
    }


    public static interface Callback{
        /**
         * 显示随机幸运奖抽奖
         * @param number
         */
        void showDrawPrize(long number);

        /**
         * 显示房间小游戏
         */
        void showRoomSmallGame();
    }

}
