/*
 * Handles clicks for three screens in one class: the int type picks the branch and fixes how first
 * and second are cast. Type 0 takes a slider item and its holder, and opens a link, activity or
 * fragment according to the item's type string. Type 1 takes the login activity and the tapped
 * view, and sends the entered email to the login API. Every other type takes the splash activity
 * and a status string. A mismatched pair of type and objects throws ClassCastException when
 * clicked.
 */
package com.fenrotro.app.adapters;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.fenrotro.app.R;
import com.fenrotro.app.Responsemodel.SliderResponse;
import com.fenrotro.app.restApi.ApiClient;
import com.fenrotro.app.ui.activity.FrontLogin;
import com.fenrotro.app.ui.activity.OtpSendCallback;
import com.fenrotro.app.ui.activity.SpinActivity;
import com.fenrotro.app.ui.activity.Splash;
import com.fenrotro.app.ui.activity.WeburlActivity;
import com.fenrotro.app.ui.fragments.InviteFragment;
import com.fenrotro.app.ui.fragments.VideoFragment;

public final class MultiActionClickListener implements android.view.View.OnClickListener {

    public final int type;
    public final Object first;
    public final Object second;

    public MultiActionClickListener(Object o1, Object o2, int t) {
        type = t;
        first = o1;
        second = o2;
    }

    @Override
    public final void onClick(android.view.View view) {
        // type picks the screen the click belongs to: 0 slider, 1 login, else splash
        switch (type) {
            case 0:
                SliderResponse.SliderItem sliderItem = (SliderResponse.SliderItem) first;
                ImageSliderAdapter.SliderViewHolder sliderViewHolder = (ImageSliderAdapter.SliderViewHolder) second;
                // The type string must be non-null and is compared case-sensitively. A value other
                // than link, spin, video, web or refer does nothing.
                if (sliderItem.getType().equals("link")) {
                    // Any exception from parsing or opening the link is swallowed, so a link that
                    // no installed app can handle leaves the tap without effect.
                    try {
                        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(sliderItem.getLink()));
                        sliderViewHolder.root.getContext().startActivity(intent);
                    } catch (Exception ignored) {
                    }
                } else if (sliderItem.getType().equals("spin")) {
                    Intent intent = new Intent(sliderViewHolder.root.getContext(), SpinActivity.class);
                    sliderViewHolder.root.getContext().startActivity(intent);
                } else if (sliderItem.getType().equals("video")) {
                    // Video and refer slides assume the slider sits in an AppCompatActivity whose
                    // layout has R.id.container. The new fragment replaces the current one there
                    // and is added to the back stack, so Back returns to the previous screen.
                    AppCompatActivity appCompatActivity = (AppCompatActivity) sliderViewHolder.root.getContext();
                    VideoFragment videoFragment = new VideoFragment();
                    FragmentManager supportFragmentManager = appCompatActivity.getSupportFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                    transaction.replace(R.id.container, videoFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else if (sliderItem.getType().equals("web")) {
                    Intent intent2 = new Intent(sliderViewHolder.root.getContext(), WeburlActivity.class);
                    sliderViewHolder.root.getContext().startActivity(intent2);
                } else if (sliderItem.getType().equals("refer")) {
                    AppCompatActivity appCompatActivity2 = (AppCompatActivity) sliderViewHolder.root.getContext();
                    InviteFragment inviteFragment = new InviteFragment();
                    FragmentManager supportFragmentManager2 = appCompatActivity2.getSupportFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(supportFragmentManager2);
                    transaction.replace(R.id.container, inviteFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
                return;
            case 1:
                FrontLogin frontLogin = (FrontLogin) first;
                View view2 = (View) second;
                ((InputMethodManager) frontLogin.context.getSystemService("input_method")).hideSoftInputFromWindow(view2.getWindowToken(), 0);
                // The email is trimmed before the check, so input of only spaces counts as empty
                // and no request is sent. No format check is done here.
                if (TextUtils.isEmpty(frontLogin.binding.emailField.getText().toString().trim())) {
                    frontLogin.showMessage(frontLogin.getString(R.string.error_invalid_email));
                    return;
                }
                final String trim = frontLogin.binding.emailField.getText().toString().trim();
                frontLogin.progressDialog.show();
                // The progress dialog is shown before the call goes out. OtpSendCallback gets the
                // login activity and the trimmed email to handle the reply.
                ApiClient.getInstance(frontLogin).getApi().login(trim).enqueue(new OtpSendCallback(frontLogin, trim));
                return;
            default:
                Splash splash = (Splash) first;
                String str = (String) second;
                // second must be a non-null String. Only an exact match of "maintenance" closes
                // the dialog; any other value continues through proceed().
                if (str.equals("maintenance")) {
                    splash.dialog.dismiss();
                } else {
                    splash.proceed();
                }
        }
    }
}
