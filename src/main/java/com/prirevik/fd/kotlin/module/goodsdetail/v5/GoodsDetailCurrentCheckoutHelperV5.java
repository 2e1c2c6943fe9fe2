/*
 * Drives the goods-detail checkout tips bar and the add-to-cart button through one helper per
 * binding, cached on the root view's tag. The tips bar slides up from a 53dp offset after a
 * server-given delay, recolours its text once in place, and slides back down on a timer. Each show
 * or hide cancels and reconfigures one shared animator, so a new request replaces the pending
 * transition, and a visible bar is slid out before new text appears. The button's label,
 * background and enabled state follow the stock flags.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.CheckoutTips;
import com.prirevik.fd.databinding.ActivityGoodsDetailV5Binding;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.PictureUtil;
import com.prirevik.fd.utils.UrlUtil;

import java.util.Random;

public class GoodsDetailCurrentCheckoutHelperV5 {

    ActivityGoodsDetailV5Binding mBinding;
    /**
     * Shared by showTips and dissmissAllTips; each resets its values, evaluator and listeners
     * before starting it.
     */
    ValueAnimator mCheckoutAnimator = new ValueAnimator();
    private ValueAnimator mCheckoutBtnAnimator = new ValueAnimator();

    private GoodsDetailCurrentCheckoutHelperV5(ActivityGoodsDetailV5Binding binding) {
        mBinding = binding;
        mCheckoutAnimator.setDuration(500);
        mCheckoutBtnAnimator.setDuration(500);
        mTipsHeight = CommonUtil.dip2px(mBinding.rootContainer.getContext(), 53);
    }

    private static GoodsDetailCurrentCheckoutHelperV5 getHelper(ActivityGoodsDetailV5Binding binding) {
        // One helper per binding: the instance stored under the tag is reused, and on first use
        // one is created and stored, so its animators persist across calls.
        Object tag = binding.getRoot().getTag(R.id.view_bind_helper_tag);
        if(tag instanceof GoodsDetailCurrentCheckoutHelperV5) {
            return (GoodsDetailCurrentCheckoutHelperV5) tag;
        } else {
            GoodsDetailCurrentCheckoutHelperV5 helper = new GoodsDetailCurrentCheckoutHelperV5(binding);
            binding.getRoot().setTag(R.id.view_bind_helper_tag, helper);
            return helper;
        }
    }

    public static void showCartTips(ActivityGoodsDetailV5Binding binding, CheckoutTips checkoutTips, Runnable needShow) {
        // The black text colour is applied once the slide-in ends; on timeout a hide is scheduled
        // 3 seconds out and needShow runs right away, not after the hide.
        getHelper(binding).showCartTips(checkoutTips, () -> binding.tvCheckouttips.setTextColor(Color.BLACK), () -> {
            getHelper(binding).dissmissAllTips(3, null);
            if(needShow != null) {
                needShow.run();
            }
        });
    }

    public static void showCheckoutTips(ActivityGoodsDetailV5Binding binding, CheckoutTips checkoutTips, Runnable needShow) {
        // Same flow as the cart variant, but the text takes the green colour resource.
        getHelper(binding).showCartTips(checkoutTips, () -> binding.tvCheckouttips.setTextColor(CommonUtil.getColor(R.color.color_00aa5b)), () -> {
            getHelper(binding).dissmissAllTips(3, null);
            if(needShow != null) {
                needShow.run();
            }
        });
    }

    public static void dissmissTips(ActivityGoodsDetailV5Binding binding) {
        // Hides with no start delay.
        getHelper(binding).dissmissAllTips(0, null);
    }

    public static void showCheckoutBtn(ActivityGoodsDetailV5Binding binding, boolean outStock, boolean inStock, boolean isPre) {
        // Stops any colour transition so it cannot overwrite the label or background set here.
        getHelper(binding).mCheckoutBtnAnimator.cancel();
        // Out-of-stock items get the checkout label and keep their enabled state; otherwise the
        // label is sold out, buy now for pre-sale, or add to cart, and the button is enabled only
        // when in stock.
        if(outStock) {
            binding.addToCartBtn.setText(CommonUtil.getText(R.string.app_checkout_title));
            binding.addToCartBtn.setBackgroundResource(R.drawable.selector_color_black_cccccc_checked);
        } else {
            if(!inStock) {
                binding.addToCartBtn.setText(CommonUtil.getText(R.string.app_common_sold_out));
                binding.addToCartBtn.setBackgroundResource(R.drawable.selector_color_black_cccccc);
            } else {
                if(isPre) {
                    binding.addToCartBtn.setText(CommonUtil.getText(R.string.app_buy_now));
                } else {
                    binding.addToCartBtn.setText(CommonUtil.getText(R.string.app_add_to_cart));
                }
                binding.addToCartBtn.setBackgroundResource(R.drawable.selector_color_black_cccccc);
            }
            binding.addToCartBtn.setEnabled(inStock);
        }
    }

    /**
     * 53dp in pixels, e.g. 159px at density 3, used as the hidden downward offset of the tips bar.
     */
    private int mTipsHeight;

    private void showCartTips(CheckoutTips checkoutTips, Runnable needFinish, Runnable onTimeout) {
        // A tip without a trigger delay is skipped entirely, so no timeout is posted either.
        if(checkoutTips == null || checkoutTips.getTriggerSecond() == null) {
            return;
        }
        final String orignText = checkoutTips.getText();
        String text = orignText;
        if(!TextUtils.isEmpty(orignText)) {
            // nextInt(5) yields 0..4, so #number# becomes 2..6.
            int random = new Random().nextInt(5) + 2;
            text = orignText.replace("#number#", random + "");
        }
        showTips(checkoutTips.getTriggerSecond(), text, checkoutTips.getIcon(), needFinish);
        // The timeout counts from now, not from the end of the slide-in: with a trigger of 2 and a
        // hidden bar, the bar rises from 2s to 2.5s, the timeout fires at 3s, and hiding starts at
        // 6s.
        DispatcherManager.get().postToMainThread(new Runnable() {
            @Override
            public void run() {
                if(onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, ((checkoutTips.getTriggerSecond() + 1) * 1000));
    }

    private void dissmissAllTips(int delay, Runnable run) {
        // Cancelling drops any pending show, including one still waiting out its start delay.
        mCheckoutAnimator.cancel();
        final int height = mTipsHeight;
        mCheckoutAnimator.setIntValues(height, 0);
        // The translation is fraction times the full height, so it goes from 0 to mTipsHeight,
        // e.g. 79px at fraction 0.5 for a 159px bar; the evaluator itself moves the view on each
        // frame.
        mCheckoutAnimator.setEvaluator((TypeEvaluator<Integer>) (fraction, startValue, endValue) -> {
            if(startValue == null || endValue == null) {
                return 0;
            }
            int height1 = (int) (fraction * (startValue - endValue));
            mBinding.llCheckouttips.setTranslationY(height1);
            return height1;
        });
        // Listeners from an earlier show are removed so its completion callback does not run at
        // the end of this hide.
        mCheckoutAnimator.removeAllListeners();
        mCheckoutAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mCheckoutAnimator.removeAllListeners();
                // The bar is reset to the hidden offset before run executes, since run may start
                // the next show.
                mBinding.llCheckouttips.setVisibility(View.GONE);
                mBinding.llCheckouttips.setTranslationY(height);
                if(run != null) {
                    run.run();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // delay is given in seconds.
        mCheckoutAnimator.setStartDelay(delay * 1000);
        mCheckoutAnimator.start();
    }
    private void showTips(int delay, CharSequence text, String icon, Runnable run) {
        mCheckoutAnimator.cancel();
        // Deferred so it can run either at once or after a visible bar has slid out.
        Runnable realShow = () -> {
            if(TextUtils.isEmpty(icon)) {
                mBinding.ivIcon.setVisibility(View.GONE);
            } else {
                mBinding.ivIcon.setVisibility(View.VISIBLE);
                PictureUtil.loadImage(mBinding.getRoot().getContext(), UrlUtil.refactorUrl(icon), mBinding.ivIcon);
            }
            int height = mTipsHeight;
            mBinding.tvCheckouttips.setText(text);
            mCheckoutAnimator.setIntValues(height, 0);
            // Offset before becoming visible so the bar does not flash at its resting position.
            mBinding.llCheckouttips.setTranslationY(height);
            mBinding.llCheckouttips.setVisibility(View.VISIBLE);
            mCheckoutAnimator.setEvaluator((TypeEvaluator<Integer>) (fraction, startValue, endValue) -> {
                if(startValue == null || endValue == null) {
                    return 0;
                }
                // Moves from mTipsHeight at fraction 0 to 0 at fraction 1, the reverse of the
                // hide.
                int height1 = (int) (startValue - fraction * (startValue - endValue));;
                mBinding.llCheckouttips.setTranslationY(height1);
                return height1;
            });
            mCheckoutAnimator.removeAllListeners();
            mCheckoutAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // run is the text-colour callback passed in by the public show methods.
                    if(run != null) {
                        run.run();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            mCheckoutAnimator.setStartDelay(delay * 1000);
            mCheckoutAnimator.start();
        };
        // A bar already on screen is first slid out with no delay, and realShow then runs from the
        // end of that animation.
        if(mBinding.llCheckouttips.getVisibility() == View.VISIBLE) {
            dissmissAllTips(0, realShow);
        } else {
            realShow.run();
        }
    }

    /**
     * Sets the text, then uses the laid-out height, falling back to a fresh measure when the bar
     * has not been laid out yet.
     */
    private int measureTipsHeight(CharSequence text) {
        mBinding.tvCheckouttips.setText(text);
        int height = mBinding.llCheckouttips.getHeight();
        if(height <= 0) {
            // Both specs of 0 mean UNSPECIFIED, so the bar reports its natural size.
            mBinding.llCheckouttips.measure(0 ,0);
            height = mBinding.llCheckouttips.getMeasuredHeight();
        }
        return height;
    }

    private void showCartCheckoutBtnAnim(String text, int startColor, int endColor) {
        mCheckoutBtnAnimator.cancel();
        Drawable background = mBinding.addToCartBtn.getBackground();
        // If the background is already a plain startColor fill, the transition is skipped.
        if(background instanceof ColorDrawable) {
            ColorDrawable colorDrawable = (ColorDrawable) background;
            int color = colorDrawable.getColor();
            if(color == startColor) {
                return;
            }
        }
        // The evaluator reads endColor and startColor directly rather than these values, which
        // here only drive the fraction.
        mCheckoutBtnAnimator.setIntValues(endColor, startColor);
        mCheckoutBtnAnimator.setEvaluator(new TypeEvaluator<Integer>() {
            private boolean updated = false;

            @Override
            public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
                if (startValue == null || endValue == null) {
                    return startColor;
                }
                // Red, green and blue each move linearly from endColor toward startColor at full
                // alpha; e.g. a red channel going from 0 to 200 is 50 at fraction 0.25.
                int strA = Color.red(endColor);
                int desA = Color.red(startColor);

                int strR = Color.green(endColor);
                int desR = Color.green(startColor);

                int strG = Color.blue(endColor);
                int desG = Color.blue(startColor);

                int newA = (int) (strA + (desA - strA) * fraction);
                int newR = (int) (strR + (desR - strR) * fraction);
                int newG = (int) (strG + (desG - strG) * fraction);

                int alphaValue = Color.argb(255, newA, newR, newG);
                mBinding.addToCartBtn.setBackgroundColor(alphaValue);
                // The label swaps once, on the first frame past halfway, while the colour is
                // mid-blend; each call creates a new evaluator, so the flag starts false.
                if (fraction > 0.5 && !updated) {
                    mBinding.addToCartBtn.setText(text);
                    updated = true;
                }
                return alphaValue;
            }
        });
        mCheckoutBtnAnimator.start();
    }
}
