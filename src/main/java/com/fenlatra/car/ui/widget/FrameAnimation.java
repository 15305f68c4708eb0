/*
 * Plays a frame-by-frame animation on an ImageView by chaining postDelayed callbacks: each
 * callback schedules the next frame's callback, then draws its own frame. The four constructors
 * select one of four schedulers (fixed or per-frame durations, each either with a repeat flag or
 * with a delay between rounds) and record the choice in mCurrentSelect. Nothing plays until
 * restartAnimation clears mPause; pauseAnimation only sets the flag, and the next pending callback
 * saves its frame and ends the chain. setImage shows a bitmap decoded ahead of time when one
 * exists and decodes the following frame in advance.
 */
package com.fenlatra.car.ui.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

/**
 * @description: 帧动画
 */
public class FrameAnimation {

    /**
     * Scheduler codes used by restartAnimation: A per-frame durations with delay, B fixed duration
     * with delay, C per-frame durations, D fixed duration.
     */
    private static final int SELECTED_A = 1;
    private static final int SELECTED_B = 2;
    private static final int SELECTED_C = 3;
    private static final int SELECTED_D = 4;

    /**
     * Starts true, so construction alone plays nothing; every callback checks it first.
     */
    private boolean mPause = true;
    /**
     * Once set, a callback that stops on pause also recycles nextBitmap.
     */
    private boolean isRelease = false;
    /**
     * True while a callback chain is pending; it lets restartAnimation avoid starting a second
     * chain when resumed before the old one has stopped.
     */
    private boolean mRunning = false;

    private int[] mFrameRess;
    private int mDuration; // 每一帧时长（统一）
    /**
     * Set when the last frame of a round is handled, so the next post waits mDelay instead of a
     * frame duration.
     */
    private boolean mNext;
    private int[] mDurations; // 每一帧时长
    private int mDelay; // 每轮播放之间的延迟
    /**
     * Index of the final frame; for example 5 frames give 4.
     */
    private int mLastFrame;
    private boolean mIsRepeat;
    /**
     * Frame that a stopped chain was about to show; restartAnimation resumes from it.
     */
    private int mCurrentFrame;
    private int mCurrentSelect;

    private ImageView mImageView;
    private BitmapFactory.Options mBitmapOptions;

    private FrameAnimation.AnimationListener mAnimationListener;

    private boolean isStart = false;
    /**
     * Bitmap decoded in advance for the following frame; the next setImage shows it instead of
     * decoding.
     */
    private Bitmap nextBitmap;

    /**
     * A non-null mBitmapOptions makes setImage decode frames into bitmaps instead of calling
     * setImageResource. The ImageView must currently hold a BitmapDrawable for the cast to
     * succeed.
     */
    private void initBitmap() {
        if (mImageView == null) {
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) mImageView.getDrawable())
                .getBitmap();
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), bitmap.getConfig());
        mBitmapOptions = new BitmapFactory.Options();
        mBitmapOptions.inBitmap = createBitmap;
        mBitmapOptions.inMutable = true;
        mBitmapOptions.inSampleSize = 1;
    }

    /**
     * params 每一帧的时长（统一）
     **/
    public FrameAnimation(ImageView imageView, int[] frameRess, int duration,
                          boolean isRepeat) {
        // Fixed duration per frame; when mIsRepeat is false the chain stops after the last frame.
        mImageView = imageView;
        mFrameRess = frameRess;
        mDuration = duration;
        mLastFrame = frameRess.length - 1;

        mIsRepeat = isRepeat;
        mCurrentSelect = SELECTED_D;
        initBitmap();
    }

    /**
     * params 每一帧的时长
     **/
    public FrameAnimation(ImageView imageView, int[] frameRess,
                          int[] durations, boolean isRepeat) {
        mImageView = imageView;
        mFrameRess = frameRess;
        mDurations = durations;
        mLastFrame = frameRess.length - 1;

        mIsRepeat = isRepeat;
        initBitmap();
        mCurrentSelect = SELECTED_C;
    }

    /**
     * mDuration 每一帧的时长（统一） mDelay 每轮播放之间的延时
     **/
    public FrameAnimation(ImageView imageView, int[] frameRess, int duration,
                          int delay) {
        // mIsRepeat stays false here, but the delay schedulers loop regardless of it.
        mImageView = imageView;
        mFrameRess = frameRess;
        mDuration = duration;
        mDelay = delay;
        mLastFrame = frameRess.length - 1;

        initBitmap();
        mCurrentSelect = SELECTED_B;
    }

    /**
     * params mDurations 每一帧的时长 mDelay 每轮播放之间的延时
     **/
    public FrameAnimation(ImageView imageView, int[] frameRess,
                          int[] durations, int delay) {
        mImageView = imageView;
        mFrameRess = frameRess;
        mDurations = durations;
        mDelay = delay;
        mLastFrame = frameRess.length - 1;

        initBitmap();
        mCurrentSelect = SELECTED_A;
    }

    /**
     * @description 播放动画
     */
    private void play(final int frame) {
        // A frame is shown mDuration after the callback before it was posted, so even frame 0
        // waits mDuration after a start.
        mImageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // On pause the chain ends here, and this unshown frame is saved so resuming shows
                // it first.
                if (mPause) {
                    mCurrentSelect = SELECTED_D;
                    mCurrentFrame = frame;
                    mRunning = false;
                    if (isRelease && nextBitmap != null) {
                        nextBitmap.recycle();
                        nextBitmap = null;
                    }
                    return;
                }
                // Start is reported whenever frame 0 is reached, so it fires again on every
                // repeated round.
                if (frame == 0 && mAnimationListener != null) {
                    mAnimationListener.onAnimationStart();
                }

                // At the last frame the chain either restarts at 0 after reporting repeat, or
                // clears mRunning and reports end before the last frame is drawn below.
                if (frame == mLastFrame) {
                    if (mIsRepeat) {
                        if (mAnimationListener != null) {
                            mAnimationListener.onAnimationRepeat();
                        }
                        play(0);
                    } else {
                        mRunning = false;
                        if (mAnimationListener != null) {
                            mAnimationListener.onAnimationEnd();
                        }
                    }
                } else {
                    play(frame + 1);
                }
                setImage(frame);
            }
        }, mDuration);

    }

    /**
     * @description 播放动画
     */
    private void playAndDelay(final int frame) {
        // Frames follow each other after mDuration, but the post made at the last frame waits
        // mDelay if it is positive; with 3 frames, 100 ms and 500 ms, frames 0, 1 and 2 are 100 ms
        // apart, then frame 0 of the next round follows 500 ms later.
        mImageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mPause) {
                    mCurrentSelect = SELECTED_B;
                    mCurrentFrame = frame;
                    mRunning = false;
                    if (isRelease && nextBitmap != null) {
                        nextBitmap.recycle();
                        nextBitmap = null;
                    }
                    return;
                }
                // Cleared before the next post, so only the post made at the last frame uses the
                // delay.
                mNext = false;
                if (frame == 0 && mAnimationListener != null) {
                    mAnimationListener.onAnimationStart();
                }

                // The delay variants always loop; mIsRepeat is not read here.
                if (frame == mLastFrame) {
                    if (mAnimationListener != null) {
                        mAnimationListener.onAnimationRepeat();
                    }
                    mNext = true;
                    playAndDelay(0);
                } else {
                    playAndDelay(frame + 1);
                }
                setImage(frame);
            }
        }, mNext && mDelay > 0 ? mDelay : mDuration);
    }

    /**
     * @description 根据每一帧动画时长播放动画
     */
    private void playByDurations(final int frame) {
        // Waits mDurations[frame] before showing that frame, so durations needs an entry for every
        // frame index.
        mImageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mPause) {
                    mCurrentSelect = SELECTED_C;
                    mCurrentFrame = frame;
                    mRunning = false;
                    if (isRelease && nextBitmap != null) {
                        nextBitmap.recycle();
                        nextBitmap = null;
                    }
                    return;
                }
                if (frame == 0 && mAnimationListener != null) {
                    mAnimationListener.onAnimationStart();
                }

                if (frame == mLastFrame) {
                    if (mIsRepeat) {
                        if (mAnimationListener != null) {
                            mAnimationListener.onAnimationRepeat();
                        }
                        playByDurations(0);
                    } else {
                        mRunning = false;
                        if (mAnimationListener != null) {
                            mAnimationListener.onAnimationEnd();
                        }
                    }
                } else {
                    playByDurations(frame + 1);
                }
                setImage(frame);
            }
        }, mDurations[frame]);
    }

    /**
     * @description 根据每一帧动画时长播放动画
     */
    private void playByDurationsAndDelay(final int frame) {
        // Same mNext rule as playAndDelay, but normal frames wait their own mDurations entry.
        mImageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mPause) {
                    mCurrentSelect = SELECTED_A;
                    mCurrentFrame = frame;
                    mRunning = false;
                    if (isRelease && nextBitmap != null) {
                        nextBitmap.recycle();
                        nextBitmap = null;
                    }
                    return;
                }
                mNext = false;
                if (frame == 0 && mAnimationListener != null) {
                    mAnimationListener.onAnimationStart();
                }

                if (frame == mLastFrame) {
                    if (mAnimationListener != null) {
                        mAnimationListener.onAnimationRepeat();
                    }
                    mNext = true;
                    playByDurationsAndDelay(0);
                } else {
                    playByDurationsAndDelay(frame + 1);
                }
                setImage(frame);
            }
        }, mNext && mDelay > 0 ? mDelay : mDurations[frame]);
    }

    /**
     * Shows nextBitmap when present, which the previous call decoded for this frame; otherwise it
     * decodes res, falling back to setImageResource when decoding yields nothing or mBitmapOptions
     * is null.
     */
    private void setImage(int frame) {
        int res = mFrameRess[frame];
        if (nextBitmap != null) {
            mImageView.setImageBitmap(nextBitmap);
        } else {
            if (mBitmapOptions != null) {
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeResource(
                            mImageView.getResources(), res, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bitmap != null) {
                    mImageView.setImageBitmap(bitmap);
                } else {
                    mImageView.setImageResource(res);
                }
            } else {
                mImageView.setImageResource(res);
            }
        }
        if (mBitmapOptions != null) {
            try {
                // Wraps from the last frame to frame 0, so the next round's first frame is ready.
                if (frame == mLastFrame) {
                    nextBitmap = BitmapFactory.decodeResource(mImageView.getResources(), mFrameRess[0], null);
                } else {
                    nextBitmap = BitmapFactory.decodeResource(mImageView.getResources(), mFrameRess[frame + 1], null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isPause() {
        return mPause;
    }

    /**
     * @description 暂停动画
     */
    public void pauseAnimation() {
        // Only sets the flag; the pending callback ends the chain when it fires, up to one frame
        // or delay later.
        mPause = true;
    }

    /**
     * @description 释放动画
     */
    public void release() {
        // Recycles the decoded-ahead bitmap now, and isRelease makes the stopping callback recycle
        // any bitmap that is present when it fires.
        isRelease = true;
        pauseAnimation();
        if (nextBitmap != null) {
            nextBitmap.recycle();
            nextBitmap = null;
        }
    }

    /**
     * @description 开始动画
     */
    public void restartAnimation() {
        // Does nothing unless paused. If the previous chain is still pending, clearing mPause lets
        // it continue; otherwise play resumes at mCurrentFrame with the scheduler stored in
        // mCurrentSelect.
        if (mPause) {
            mPause = false;
            if (mRunning) {
                return;
            }
            mRunning = true;
            switch (mCurrentSelect) {
                case SELECTED_D:
                    play(mCurrentFrame);
                    break;
                case SELECTED_C:
                    playByDurations(mCurrentFrame);
                    break;
                case SELECTED_B:
                    playAndDelay(mCurrentFrame);
                    break;
                case SELECTED_A:
                    playByDurationsAndDelay(mCurrentFrame);
                    break;
            }
        }
    }

    /**
     * @description 动画事件监听
     */
    public void setAnimationListener(
            FrameAnimation.AnimationListener animationListener) {
        // Callbacks run from the posted runnables on the ImageView's thread; null turns them off.
        mAnimationListener = animationListener;
    }

    public interface AnimationListener {
        /**
         * @description 动画播放结束
         */
        void onAnimationEnd();

        /**
         * @description 动画开始播放
         */
        void onAnimationStart();

        /**
         * @description 动画重复播放
         */
        void onAnimationRepeat();
    }

}
