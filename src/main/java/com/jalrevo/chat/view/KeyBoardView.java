/*
 * Hosts a chat input bar that switches between the soft keyboard, an emoji panel, a plus-menu
 * panel and a closed state, and records hold-to-talk voice messages. bindView inflates the bar,
 * finds its children, wires clicks and registers a soft-keyboard listener, so it must run before
 * the other methods touch any view. The KeyBoardState field decides what is shown: the click
 * handlers and the keyboard open/close callbacks change it, then parseKeyboardType or
 * show(boolean) render it. Voice recording goes from the button's touch listener through the NIM
 * AudioRecorder callbacks. Text, stickers, media picks and recordings are handed out through
 * OnKeyBoardCallbackListener.
 */
package com.jalrevo.chat.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalrevo.chat.R;
import com.jalrevo.chat.view.emoji.IEmoticonSelectedListener;
import com.jalrevo.common.alert.IOSConfirmDialog;
import com.jalrevo.common.alert.OnConfirmDialogListener;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.BaseApplication;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.LivePermissionsUtils;
import com.jalrevo.common.utils.PermissionPageUtils;
import com.jalrevo.common.utils.UiUtil;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The measure callback has an empty body; the audio callback methods update the recorder button
 * label and pass recordings to the listener.
 */
public class KeyBoardView extends LinearLayout implements SingleChatRootView.OnMeasureListener, IAudioRecordCallback {

    private Context context;
    /**
     * Created lazily by initAudioRecord on the first touch-down, so it stays null until the user
     * first presses the record button; isRecording checks for that.
     */
    public AudioRecorder audioMessageHelper;
    private View sendView, editMessageLayout;
    private ImageView voiceImage, emojiImage, moreImage, giftImage, barrageBtn;
    private TextView inputChatTV, inputBulletTV;
    private View view;
    private Button recorderButton;
    /**
     * Set from the recorderTimeLayout passed to bindView; stays null when none is given.
     */
    public View audioAnimLayout;
    private FrameLayout selectView;
    /**
     * Holds the last soft-keyboard height in pixels reported by the open callback.
     */
    private int selectViewHeight;
    private BaseActivity activity;
    private EmojiFragment emojiFragment;
    private ChatPlusFragment chatPlusFragment;
    private FragmentManager fragmentManager;
    /**
     * Current bottom panel. It starts at NONE and is changed by the click handlers, show(boolean)
     * and the keyboard callbacks, usually before parseKeyboardType renders it.
     */
    private KeyBoardState state = KeyBoardState.NONE;
    /**
     * Stays ROOM until bindView replaces it; it decides which buttons exist and how closing hides
     * the bar.
     */
    private KeyBoardType type = KeyBoardType.ROOM;
    private OnKeyBoardCallbackListener listener;
    private EditText editText;
    private InputMethodManager inputMethodManager = null;
    /**
     * Posted on editText after requestFocus so the keyboard request runs once focus has settled;
     * each caller removes any pending copy first, so at most one is queued.
     */
    private final Runnable delayEdtRun = new Runnable() {
        @Override
        public void run() {
            showSoftInput();
        }
    };
    /**
     * Set true by onRecordStart and false by onEndAudioRecord; gates cancel tracking and the
     * failure toast.
     */
    private boolean started = false;
    /**
     * True while the finger is judged outside the record button; a release in that state cancels
     * the recording.
     */
    private boolean cancelled = false;
    /**
     * True while a finger is down on the record button, so onRecordStart only relabels the button
     * if the press is still held.
     */
    private boolean touched = false;
    /**
     * Opening the keyboard forces the KEYBORAD state and hides the panel container, because the
     * keyboard takes that space.
     */
    public SoftKeyBroadManager.SoftKeyboardStateListener keyboardStateListener = new SoftKeyBroadManager.SoftKeyboardStateListener() {
        @Override
        public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            KLog.e("onSoftKeyboardOpened keyboardHeightInPx = " + keyboardHeightInPx);
            state = KeyBoardState.KEYBORAD;
            selectViewHeight = keyboardHeightInPx;
            selectView.setVisibility(GONE);
            if (listener != null) {
                listener.keyBoardShow(true);
                listener.scroll2Bottom();
            }
            parseKeyboardType();
        }

        @Override
        public void onSoftKeyboardClosed() {
            // When the keyboard closes because the emoji panel is replacing it, the listener is
            // not told the board hid, so the layout stays up.
            if (listener != null && state != KeyBoardState.EMOJI) {
                listener.keyBoardShow(false);
                listener.scroll2Bottom();
            }
            // Only the keyboard state falls back to NONE. EMOJI or MORE survive, so the
            // parseKeyboardType call below loads that panel now that the keyboard is gone.
            if (state == KeyBoardState.KEYBORAD) {
                state = KeyBoardState.NONE;
            }
            KLog.e("onSoftKeyboardClosed ---->");
            parseKeyboardType();
        }
    };

    /**
     * True while the hold-to-talk button replaces the text field.
     */
    private boolean isRecord = false;

    /**
     * One click handler for the whole bar, dispatched by view id.
     */
    public OnClickListener onEditLayoutClick = new OnClickListener() {
        @Override
        public void onClick(View view) {
            int i = view.getId();
            if (i == R.id.single_chat_input_voice_btn) {
                BaseActivity activity = ActivitiesManager.getTopActivityInstance();
                if (activity == null) {
                    return;
                }
                // Collects one result per requested permission; the decision waits until every
                // permission has reported.
                final List<LivePermissionsUtils.Request> requestPermissionList = new ArrayList<>();
                final String[] permissions = new String[]{
                        Manifest.permission.RECORD_AUDIO
                };
                // requestEach emits one Permission per name, here only the microphone.
                new RxPermissions(activity).requestEach(permissions)
                        .subscribe(new Observer<Permission>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Permission permission) {
                                if (permission.granted) {//同意了申请权限
                                    requestPermissionList.add(LivePermissionsUtils.Request.yes);
                                } else if (permission.shouldShowRequestPermissionRationale) {//拒绝了权限板块
                                    requestPermissionList.add(LivePermissionsUtils.Request.no);
                                } else {//拒绝了权限,不再显示
                                    requestPermissionList.add(LivePermissionsUtils.Request.not_ask);
                                }
                                // Once all are answered, any "don't ask again" denial opens the
                                // settings dialog, and no denial at all toggles voice mode; a
                                // plain denial that can still be asked again does nothing.
                                if (requestPermissionList.size() == permissions.length) {
                                    //做了权限请求处理
                                    if (requestPermissionList.contains(LivePermissionsUtils.Request.not_ask)) {
                                        //弹出权限弹框
                                        showPermissionDialog("请先开启麦克风权限或者摄像头权限");
                                    } else if (!requestPermissionList.contains(LivePermissionsUtils.Request.no)) {
                                        // Each granted tap flips between the text field and the
                                        // hold-to-talk button.
                                        if (isRecord) {
                                            isRecord = false;
                                            recorderButton.setVisibility(GONE);
                                            editText.setVisibility(VISIBLE);
                                            voiceImage.setImageResource(R.drawable.chatrecord);
                                        } else {
                                            isRecord = true;
                                            recorderButton.setVisibility(VISIBLE);
                                            // hideInputView calls show(false), which clears the
                                            // text and resets the state to NONE; for ROOM it also
                                            // hides the whole bar.
                                            hideInputView();
                                            editText.setVisibility(GONE);
                                            voiceImage.setImageResource(R.drawable.im_keyboard);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            } else if (i == R.id.single_chat_input_emoji) {//弹出表情键盘
                showEmojiMessage();

            } else if (i == R.id.single_chat_input_gift) {//礼物
                CustomedToast.info("展示礼物");

            } else if (i == R.id.single_chat_input_plus) {//点击加号
                // Opening the plus menu also leaves voice mode, so the text field comes back.
                showMore();
                isRecord = false;
                voiceImage.setImageResource(R.drawable.chatrecord);
                editText.setVisibility(VISIBLE);
                recorderButton.setVisibility(GONE);

            } else if (i == R.id.single_chat_input_message) {
                // Tapping the field only records the keyboard state; the system opens the keyboard
                // itself on focus.
                state = KeyBoardState.KEYBORAD;


            } else if (i == R.id.single_chat_input_send) {
                // Empty text is never sent; inputType travels with the text so the receiver can
                // tell chat (0) from bullet (1).
                if (listener != null && !TextUtils.isEmpty(editText.getText().toString())) {
                    listener.sendText(editText.getText().toString(), inputType);
                    // TEAMCHAT keeps the text after sending; every other type clears it.
                    if (type != KeyBoardType.TEAMCHAT) {
                        restoreText();
                    }
                }
            } else if (i == R.id.single_chat_input_barrage_btn) {
                // Toggles inputType between 0 and 1 along with the icon and hint. Switching to 1
                // clears the typed text; switching back to 0 keeps it.
                if (inputType == 0) {
                    inputType = 1;
                    barrageBtn.setImageResource(R.drawable.icon_barrage_yes);
                    editText.setText("");
                    editText.setHint("本直播间可见，10000火币/条");
                } else if (inputType == 1) {
                    inputType = 0;
                    barrageBtn.setImageResource(R.drawable.icon_barrage);
                    editText.setHint("一起聊聊...");
                }
            } else if (i == R.id.msg_chat_tv) {
                // These two tabs set the mode outright instead of toggling it, and restyle both
                // tabs through inputTypeSwitch.
                inputType = 0;
                inputTypeSwitch(inputType);
            } else if (i == R.id.msg_bullet_tv) {
                inputType = 1;
                inputTypeSwitch(inputType);
            }
        }
    };
    /**
     * 0 means normal chat and 1 means bullet messages. show(false) resets it to 0.
     */
    private int inputType;

    /**
     * Does nothing when there is no top activity. Confirm opens the permission settings page;
     * cancel only closes the dialog.
     */
    private void showPermissionDialog(String text) {
        BaseActivity activity = ActivitiesManager.getTopActivityInstance();
        if (activity == null) {
            return;
        }
        new IOSConfirmDialog(activity).setTitle("温馨提示")
                .setContent(text)
                .setConfirmText("开启权限")
                .setConfirmListener(new OnConfirmDialogListener() {
                    @Override
                    public void onDialogClick(IOSConfirmDialog dialog) {
                        PermissionPageUtils.jumpPermissionPage();
                    }
                })
                .setCancelText("取消")
                .setCancelListener(new OnConfirmDialogListener() {
                    @Override
                    public void onDialogClick(IOSConfirmDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Starts true and is cleared on the first emoji open.
     */
    private boolean isFisrstEmoji = true;

    //只记录是否首次弹出表情
    private void showeWriteStrogePermission() {
        if (isFisrstEmoji) {
            isFisrstEmoji = false;
            return;
        }
    }

    /**
     * Toggles the emoji panel. From EMOJI it returns to the keyboard: it focuses the field and
     * shows the keyboard after 50 ms. From KEYBORAD it only hides the keyboard, and the close
     * callback then loads the panel. From MORE or NONE it loads the panel at once.
     */
    private void showEmojiMessage() {
        showeWriteStrogePermission();
        if (state == KeyBoardState.EMOJI) {//如果已经处于emoji界面，再调一次，应切回键盘
            state = KeyBoardState.KEYBORAD;
            editText.requestFocus();
            editText.removeCallbacks(delayEdtRun);
            editText.postDelayed(delayEdtRun, 50);
            parseKeyboardType();
        } else if (state == KeyBoardState.KEYBORAD) {
            state = KeyBoardState.EMOJI;
            hideSoftInputView();
        } else if (state == KeyBoardState.MORE) {
            state = KeyBoardState.EMOJI;
            parseKeyboardType();
        } else if (state == KeyBoardState.NONE) {
            state = KeyBoardState.EMOJI;
            parseKeyboardType();
        }
    }

    //根据类型来确定界面显示内容
    private void parseKeyboardType() {
        // The plus icon is reset on every render; only the MORE branch sets the close icon.
        moreImage.setImageResource(R.drawable.chat_plus);
        if (state == KeyBoardState.KEYBORAD) {
            editMessageLayout.setVisibility(VISIBLE);
            selectView.setVisibility(GONE);
        } else if (state == KeyBoardState.EMOJI) {
            // Showing emoji leaves voice mode so the field can receive emoji.
            isRecord = false;
            voiceImage.setImageResource(R.drawable.chatrecord);
            recorderButton.setVisibility(GONE);
            editText.setVisibility(VISIBLE);
            // Both panel fragments are created once and reused by every later open.
            if (emojiFragment == null) {
                emojiFragment = EmojiFragment.newInstance(type, "live", null);
                emojiFragment.setIEmoticonSelectedListener(iEmoticonSelectedListener);
            }
            loadFragment(emojiFragment, selectView.getId());
        } else if (state == KeyBoardState.MORE) {
            if (chatPlusFragment == null) {
                chatPlusFragment = new ChatPlusFragment();
                chatPlusFragment.setOnPlusClickListener(onPlusClickListener);
            }
            moreImage.setImageResource(R.drawable.icon_chat_plus_close);
            loadFragment(chatPlusFragment, selectView.getId());
        } else if (state == KeyBoardState.NONE) {//点击关闭具体发送消息按钮时
            // NONE closes everything through show(false), which also clears the text.
            show(false);
        }
    }

    //处理点击加号
    private void showMore() {
        // Hiding the keyboard first means that, from KEYBORAD, only the state changes here and the
        // close callback renders the MORE panel.
        hideSoftInputView(); //先隐藏键盘
        if (state == KeyBoardState.KEYBORAD) {
            state = KeyBoardState.MORE;
            moreImage.setImageResource(R.drawable.chat_plus);
        } else if (state == KeyBoardState.EMOJI) {
            state = KeyBoardState.MORE;
            parseKeyboardType();
        } else if (state == KeyBoardState.MORE) {//再次点击相当于显隐
            show(false);//隐藏键盘
            moreImage.setImageResource(R.drawable.chat_plus);
        } else if (state == KeyBoardState.NONE) {
            state = KeyBoardState.MORE;//打开更多
            parseKeyboardType();
        }
    }

    /**
     * Makes the bar and panel container visible. The slide-in animation plays only when the
     * container was hidden, so switching between emoji and plus does not replay it.
     */
    private void loadFragment(Fragment addFragment, int viewId) {
        view.setVisibility(VISIBLE);
        editMessageLayout.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
        if (selectView.getVisibility() != VISIBLE) {
            selectView.setVisibility(VISIBLE);
            selectView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.pull_bottom_in));
        }
        KLog.e(">>>loadFragment" + selectView.getVisibility() + ">>>getHeight = " + selectView.getHeight() + ">>>getMeasuredHeight = " + selectView.getMeasuredHeight());
        // A null fragment only reveals the container.
        if (addFragment == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace swaps out whichever panel fragment sits in the container.
        fragmentTransaction.replace(viewId, addFragment);
        // commitAllowingStateLoss does not throw when the activity has already saved its state,
        // but such a transaction can be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
        KLog.e(">>>loadFragment");
    }

    @Override
    public void onMeasure(int maxHeight, int oldHeight, int nowHeight) {
    }

    /**
     * Returns -1 before bindView has inflated the bar.
     */
    public int getViewVisibility() {
        if (null == view) return -1;
        return view.getVisibility();
    }

    /**
     * The last value passed to show(boolean), returned by isShow.
     */
    private boolean show;

    /**
     * The listener is notified first in both directions. Opening sets KEYBORAD and shows the
     * keyboard after 200 ms. Closing restores the defaults (chat mode, empty text, hidden bullet
     * button, NONE) and hides the bar per type.
     */
    public void show(boolean showSoftInput) {
        this.show = showSoftInput;
        KLog.e("KeyBoardView" + showSoftInput);
        if (listener != null) {
            listener.keyBoardShow(showSoftInput);
        }

        if (showSoftInput) {
            selectView.setVisibility(GONE);
            state = KeyBoardState.KEYBORAD;
            // CHAT and TEAMCHAT have no case here, because their bar is never hidden.
            switch (type) {
                case ROOM:
                case CORNER:
                case FEED:
                    view.setVisibility(VISIBLE);
                    editMessageLayout.setVisibility(VISIBLE);
                    break;

            }
            editText.requestFocus();
            editText.removeCallbacks(delayEdtRun);
            editText.postDelayed(delayEdtRun, 200);//显示软键盘
        } else {
            //恢复默认值
            inputType = 0;
            if (null != barrageBtn) {
                barrageBtn.setVisibility(GONE);
                barrageBtn.setImageResource(R.drawable.icon_barrage);
            }
            if (null != editText) {
                editText.setText("");
                editText.setHint("一起聊聊...");
            }
            state = KeyBoardState.NONE;
            hideSoftInputView();
            moreImage.setImageResource(R.drawable.chat_plus);
            // ROOM hides the whole bar; every other type keeps the bar and hides only the panel.
            switch (type) {
                case ROOM:
                    view.setVisibility(GONE);
                    editMessageLayout.setVisibility(GONE);
                    break;
                case CORNER:
                case FEED:
                    view.setVisibility(VISIBLE);
                    selectView.setVisibility(GONE);
                    break;
                case CHAT:
                case TEAMCHAT:
                    view.setVisibility(VISIBLE);
                    selectView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * Empty hints are ignored, and so are calls made before bindView.
     */
    public void setHint(String hintStr) {
        if (!TextUtils.isEmpty(hintStr) && null != editText) {
            editText.setHint(hintStr);
        }
    }

    /**
     * The context must be a BaseActivity, because initSetting casts it.
     */
    public KeyBoardView(Context context) {
        this(context, null);
    }

    public KeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSetting(context);
    }

    private void initSetting(Context context) {
        this.context = context;
        this.activity = (BaseActivity) context;
        setOrientation(LinearLayout.VERTICAL);
        initInputManager();
    }

    /**
     * Fetches the input method service from the application context once and caches it.
     */
    private void initInputManager() {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) BaseApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
    }

    /**
     * Hides the bar, hides the keyboard and resets through show(false).
     */
    public void hideInputView() {
        view.setVisibility(GONE);
        hideSoftInputView();
        show(false);
    }

    /**
     * The listener and type are set before init so the type switch in initEditLayout sees the
     * right type. Record wiring comes after init because it needs recorderButton.
     */
    public void bindView(KeyBoardType type, View recorderTimeLayout, OnKeyBoardCallbackListener listener) {
        this.listener = listener;
        this.fragmentManager = activity.getSupportFragmentManager();
        this.type = type;
        // Inflated without a parent and appended as the last child.
        view = LayoutInflater.from(context).inflate(R.layout.layout_key_board, null);
        addView(view, getChildCount());
        new SoftKeyBroadManager(this).addSoftKeyboardStateListener(keyboardStateListener);
        init();
        if (recorderTimeLayout != null) {
            initRecordLayout(recorderTimeLayout);
        }
    }

    /**
     * Only afterTextChanged is forwarded to it, after the bar's own handling.
     */
    private TextWatcher aitTextWatcher;

    public void addAitTextWatcher(TextWatcher aitTextWatcher) {
        this.aitTextWatcher = aitTextWatcher;
    }

    /**
     * This is the only place that attaches the record button's touch listener, so without a
     * recorderTimeLayout the button never records.
     */
    private void initRecordLayout(View view) {
        if (view == null) {
            return;
        }
        initAudioRecordButton();
        audioAnimLayout = view;
    }

    private void initAudioRecord() {
        if (audioMessageHelper == null) {
            BaseActivity activity = ActivitiesManager.getTopActivityInstance();
            if (activity == null) {
                return;
            }
            // Records AAC and passes 60 as the maximum duration, with this view receiving the
            // callbacks.
            audioMessageHelper = new AudioRecorder(activity, RecordType.AAC, 60, KeyBoardView.this);
        }
    }

    /**
     * Keeps the screen on while recording; onEndAudioRecord clears the flag again.
     */
    private void onStartAudioRecord() {
        Activity activity = ActivitiesManager.getTopActivityInstance();
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        audioMessageHelper.startRecord();
        cancelled = false;

    }

    private void playAudioRecordAnim() {

    }

    private void updateTimerTip(boolean cancelRecord) {

    }

    /**
     * Down starts a recording, up or cancel ends it, and move updates whether a release would
     * cancel. Returning false lets the button still handle the touch itself.
     */
    private void initAudioRecordButton() {
        recorderButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touched = true;
                    initAudioRecord();
                    onStartAudioRecord();
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                    touched = false;
                    onEndAudioRecord(isCancelled(v, event));
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    touched = true;
                    cancelAudioRecord(isCancelled(v, event));
                }
                return false;
            }
        });
    }

    /**
     * Ignored until onRecordStart has fired, and when the cancel state has not changed.
     */
    private void cancelAudioRecord(boolean cancel) {
        if (!started) {
            return;
        }
        if (cancelled == cancel) {
            return;
        }
        cancelled = cancel;
        updateTimerTip(cancel);
    }

    /**
     * Counts as cancelled when the finger is left or right of the button, or more than 40 px above
     * its top; sliding below it does not cancel. Example: with the top at screen y 1000, rawY 950
     * is below 960 and cancels, while rawY 970 does not.
     */
    private static boolean isCancelled(View view, MotionEvent event) {

        int[] location = new int[2];

        view.getLocationOnScreen(location);

        if (event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth() || event.getRawY() < location[1] - 40) {
            return true;
        }
        return false;
    }

    private void init() {
        editMessageLayout = view.findViewById(R.id.edit_message_layout);
        selectView = (FrameLayout) view.findViewById(R.id.single_chat_select_view);
        // Fixes the panel height at 210 dp converted to pixels, and the panel starts hidden.
        selectView.getLayoutParams().height = UiUtil.dip2Pixel(210);
        selectView.setVisibility(GONE);
        initEditLayout();
    }

    private void initEditLayout() {

        voiceImage = (ImageView) editMessageLayout.findViewById(R.id.single_chat_input_voice_btn);
        barrageBtn = (ImageView) editMessageLayout.findViewById(R.id.single_chat_input_barrage_btn);
        recorderButton = (Button) editMessageLayout.findViewById(R.id.recorder_button);
        editText = (EditText) editMessageLayout.findViewById(R.id.single_chat_input_message);
        emojiImage = (ImageView) editMessageLayout.findViewById(R.id.single_chat_input_emoji);
        giftImage = (ImageView) editMessageLayout.findViewById(R.id.single_chat_input_gift);
        moreImage = (ImageView) editMessageLayout.findViewById(R.id.single_chat_input_plus);
        sendView = editMessageLayout.findViewById(R.id.single_chat_input_send);
        inputChatTV = editMessageLayout.findViewById(R.id.msg_chat_tv);
        inputBulletTV = editMessageLayout.findViewById(R.id.msg_bullet_tv);


        voiceImage.setOnClickListener(onEditLayoutClick);
        barrageBtn.setOnClickListener(onEditLayoutClick);
        emojiImage.setOnClickListener(onEditLayoutClick);
        editText.setOnClickListener(onEditLayoutClick);
        moreImage.setOnClickListener(onEditLayoutClick);
        sendView.setOnClickListener(onEditLayoutClick);
        inputBulletTV.setOnClickListener(onEditLayoutClick);
        inputChatTV.setOnClickListener(onEditLayoutClick);

        // Applies the chat-mode styling for the initial inputType of 0.
        inputTypeSwitch(inputType);

        giftImage.setVisibility(GONE);//礼物
        // ROOM hides the whole bar until show(true). CORNER and FEED show the bar with a send
        // button. CHAT and TEAMCHAT start with send hidden until text is typed.
        switch (type) {
            case ROOM:
                voiceImage.setVisibility(GONE);
                giftImage.setVisibility(GONE);
                moreImage.setVisibility(GONE);
                sendView.setVisibility(VISIBLE);
                view.setVisibility(GONE);
                break;
            case CORNER:
            case FEED:
                voiceImage.setVisibility(GONE);
                giftImage.setVisibility(GONE);
                moreImage.setVisibility(GONE);
                sendView.setVisibility(VISIBLE);
                break;
            default://其他类型默认隐藏发送按钮
                sendView.setVisibility(GONE);
                break;

        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // In CHAT and TEAMCHAT, send and plus share one slot: empty text shows plus, any
                // text shows send.
                switch (type) {
                    case CHAT:
                    case TEAMCHAT:
                        if (TextUtils.isEmpty(s.toString())) {
                            sendView.setVisibility(GONE);
                            moreImage.setVisibility(VISIBLE);
                        } else {
                            sendView.setVisibility(VISIBLE);
                            moreImage.setVisibility(GONE);
                        }
                    default:
                        //do nothing
                        break;
                }
                if (aitTextWatcher != null) {
                    aitTextWatcher.afterTextChanged(s);
                }
            }
        });
    }

    /**
     * The parameter shadows the type field. Value 0 selects the chat tab and 1 the bullet tab; any
     * other value changes nothing.
     */
    private void inputTypeSwitch(int type) {
        if (type == 0) {
            editText.setHint("一起聊聊...");
            inputChatTV.setSelected(true);
            inputBulletTV.setSelected(false);

            inputChatTV.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_input_chat_sel),
                    null, null, null);
            inputBulletTV.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_input_bullet_nor),
                    null, null, null);
        } else if (type == 1) {
            editText.setHint("本直播间可见，10000火币/条");
            inputChatTV.setSelected(false);
            inputBulletTV.setSelected(true);

            inputChatTV.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_input_chat_nor),
                    null, null, null);
            inputBulletTV.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_input_bullet_sel),
                    null, null, null);
        }
    }

    //清空
    public void restoreText() {
        editText.setText("");
    }

    /**
     * @return edit 焦点起始位置
     */
    public int getEditSelectionStart() {
        return editText.getSelectionStart();
    }

    /**
     * @return edittext 内容
     */
    public String getText() {
        return editText.getText().toString();
    }

    /**
     * Moves the cursor to the end. text must not be null, because its length is read.
     */
    public void setText(String text) {
        if (null != editText) {
            editText.setText(text);
            editText.setSelection(text.length());
        }
    }

    /*自定义表情点击事件*/
    public IEmoticonSelectedListener iEmoticonSelectedListener = new IEmoticonSelectedListener() {
        @Override
        public void onEmojiSelected(String key) {
            Editable mEditable = editText.getText();

            if (key.equals("/DEL")) {
                editText.dispatchKeyEvent(new KeyEvent(
                        KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL));
            } else {
                int start = editText.getSelectionStart();
                int end = editText.getSelectionEnd();
                start = (start < 0 ? 0 : start);
                end = (end < 0 ? 0 : end);
                mEditable.replace(start, end, key);
            }
        }

        @Override
        public void onStickerSelected(String categoryName, String stickerName, String stickerBitmapPath) {
            if (listener != null) {
                listener.onStickerSelected(categoryName, stickerName, null);
            }
        }


    };
    /*加号点击事件*/
    public OnPlusClickListener onPlusClickListener = new OnPlusClickListener() {
        @Override
        public void mediaChoose(List<ImageData> imageDataList) {
            if (listener != null) {
                listener.mediaChoose(imageDataList);

            }
        }

        @Override
        public boolean isInRoom() {
            return listener.isInRoom();
        }

        @Override
        public void showEmoji() {
            showEmojiMessage();
        }

        @Override
        public void sendRedPacket() {

        }

        @Override
        public void phoneCall() {
            if (listener != null) {
                listener.phoneCall();
            }
        }

        @Override
        public void showGift() {
            if (listener != null) {
                listener.showGift();
            }
        }

        @Override
        public void showBoard(boolean show) {
            show(show);
        }

        // These identity getters return fixed null or empty values.
        @Override
        public SessionTypeEnum getImType() {
            return null;
        }

        @Override
        public String getToId() {
            return "";
        }

        @Override
        public String getToUid() {
            return "";
        }

        @Override
        public String getFrom() {
            return null;
        }
    };

    /**
     * False before the recorder has been created.
     */
    public boolean isRecording() {
        return audioMessageHelper != null && audioMessageHelper.isRecording();
    }

    @Override
    public void onRecordReady() {
    }

    /**
     * started is set even if the finger has already lifted; the label changes only while still
     * touched.
     */
    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
        started = true;
        if (!touched) {
            return;
        }
        recorderButton.setText(R.string.record_audio_end);
        updateTimerTip(false);
        playAudioRecordAnim();
    }

    @Override
    public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
        // Shows a success toast and hands the file, length and type to the listener.
        CustomedToast.success("录音成功");
        if (listener != null) {
            listener.onRecorderSuccess(audioFile,audioLength, recordType);
        }
    }

    @Override
    public void onRecordFail() {
        // Shows the error toast only after onRecordStart has marked the recording as started.
        if (started) {
            CustomedToast.error(BaseApplication.getInstance().getString(R.string.recording_error));
        }
    }

    @Override
    public void onRecordCancel() {
    }

    /**
     * Asks before ending the recording; only the confirm button calls handleEndRecord with the
     * reached limit.
     */
    @Override
    public void onRecordReachedMaxTime(final int maxTime) {
        stopAudioRecordAnim();
        BaseActivity activity = ActivitiesManager.getTopActivityInstance();
        if (activity == null) {
            return;
        }
        new IOSConfirmDialog(activity).setTitle("温馨提示")
                .setContent(getResources().getString(R.string.recording_max_time))
                .setCancelText("取消")
                .setConfirmListener(new OnConfirmDialogListener() {
                    @Override
                    public void onDialogClick(IOSConfirmDialog dialog) {
                        audioMessageHelper.handleEndRecord(true, maxTime);
                    }
                })
                .show();
    }

    private void stopAudioRecordAnim() {

    }

    /**
     * Clears started before completing, clears the keep-screen-on flag (a zero value under that
     * mask), completes the recording with the cancel choice, and restores the button label.
     */
    private void onEndAudioRecord(boolean cancel) {
        Activity activity = ActivitiesManager.getTopActivityInstance();
        started = false;
        activity.getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        audioMessageHelper.completeRecord(cancel);
        recorderButton.setText(R.string.record_audio);

        stopAudioRecordAnim();
    }


    public boolean isShow() {
        return show;
    }

    public void hideSoftInputView() {
        initInputManager();
        if (inputMethodManager != null) {
            // Uses this view's window token, so the keyboard is hidden for whatever window holds
            // the bar.
            inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    private void showSoftInput() {
        KLog.e("键盘弹起----->");
        initInputManager();
        if (inputMethodManager != null && editText != null) {
            // Requests the keyboard with SHOW_IMPLICIT for the text field; it does nothing before
            // bindView has found the field.
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
