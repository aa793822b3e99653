/*
 * Routes button clicks from many screens through one listener class. The constructor stores a
 * target object and an int type, and onClick casts the target to the screen class that the type
 * selects, then runs that screen's action: going back, opening another activity, checking an OTP,
 * sharing text or closing a dialog. Both fields are final, so each instance stays fixed to one
 * action. The caller must pass a target of the class its type expects, or a ClassCastException is
 * thrown on the first click. Any type outside 0 to 9 is handled as an OffersFragment.
 */
package com.fenrotro.app.adapters;

public final class ButtonClickListener implements android.view.View.OnClickListener {

  @Override
  public final void onClick(android.view.View view) {
    // type picks which screen's button was pressed
    switch (type) {
      // The position is read at click time, so the callback gets the item's current place in the
      // list; at -1 (RecyclerView.NO_POSITION) the row is no longer bound and the tap is dropped.
      case 0:
        if (((com.fenrotro.app.adapters.OfferAdapter.AppItemHolder)target).getAdapterPosition() == -1) return;
        ((com.fenrotro.app.adapters.OfferAdapter.AppItemHolder)target).adapter.clickListener.onItemClick(((com.fenrotro.app.adapters.OfferAdapter.AppItemHolder)target).getAdapterPosition());
        return;
      case 1:
        ((com.fenrotro.app.ui.activity.AboutusActivity)target).goBack();
        return;
      // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing FrontSignup in the task forward instead
      // of stacking a new one. overridePendingTransition is called right after startActivity so
      // the exit and enter animations apply to this switch.
      case 2: {
        android.content.Intent intent = new android.content.Intent(((com.fenrotro.app.ui.activity.FrontLogin)target).context, com.fenrotro.app.ui.activity.FrontSignup.class);
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        ((com.fenrotro.app.ui.activity.FrontLogin)target).startActivity(intent);
        ((com.fenrotro.app.ui.activity.FrontLogin)target).overridePendingTransition(com.fenrotro.app.R.anim.exit, com.fenrotro.app.R.anim.enter);
        return;
      }
      case 3:
        ((com.fenrotro.app.ui.activity.IntroActivity)target).startActivity(new android.content.Intent(((com.fenrotro.app.ui.activity.IntroActivity)target), com.fenrotro.app.ui.activity.FrontLogin.class));
        return;
      // The OTP is sent only when the network is up and the trimmed pin field holds exactly 6
      // characters; a 5-digit entry, for example, shows invalid_otp and makes no call. The
      // progress dialog is shown before enqueueing, and OtpVerifyCallback handles the asynchronous
      // reply to the call made with the code and the activity's email.
      case 4:
        if (com.fenrotro.app.util.AppUtils.isNetworkAvailable(((com.fenrotro.app.ui.activity.OtpVerification)target))) {
          if (((com.alimuzaffar.lib.pin.PinEntryEditText)((com.fenrotro.app.ui.activity.OtpVerification)target).binding.emptyView).getText().toString().trim().length() == 6) {
            String s = ((com.alimuzaffar.lib.pin.PinEntryEditText)((com.fenrotro.app.ui.activity.OtpVerification)target).binding.emptyView).getText().toString().trim();
            ((com.fenrotro.app.ui.activity.OtpVerification)target).progressDialog.show();
            com.fenrotro.app.restApi.ApiClient.getInstance(((com.fenrotro.app.ui.activity.OtpVerification)target)).getApi().verifyOtp(s, ((com.fenrotro.app.ui.activity.OtpVerification)target).email).enqueue(new com.fenrotro.app.ui.activity.OtpVerifyCallback(((com.fenrotro.app.ui.activity.OtpVerification)target)));
          } else {
            ((com.fenrotro.app.ui.activity.OtpVerification)target).showMessage(((com.fenrotro.app.ui.activity.OtpVerification)target).getString(com.fenrotro.app.R.string.invalid_otp));
          }
        } else {
          ((com.fenrotro.app.ui.activity.OtpVerification)target).showMessage(((com.fenrotro.app.ui.activity.OtpVerification)target).getString(com.fenrotro.app.R.string.no_internet));
        }
        return;
      case 5:
        ((com.fenrotro.app.ui.activity.SpinActivity)target).onBackPressed();
        return;
      case 6:
        ((com.fenrotro.app.ui.activity.WithdrawActivity)target).dialog.dismiss();
        return;
      case 7:
        ((com.fenrotro.app.ui.activity.YTVideoActivity)target).onBackPressed();
        return;
      // The interstitial is requested before the share sheet opens. The text carries the referid
      // value from prefs and the app's package name, and createChooser makes the system ask each
      // time which app to share with.
      case 8: {
        ((com.fenrotro.app.ui.fragments.InviteFragment)target).adHelper.showInterstitial();
        android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.SUBJECT", ((com.fenrotro.app.ui.fragments.InviteFragment)target).getString(com.fenrotro.app.R.string.app_name));
        intent.putExtra("android.intent.extra.TEXT", String.valueOf(android.text.Html.fromHtml("")) + "\n" + "Use my referral code " + ((com.fenrotro.app.ui.fragments.InviteFragment)target).prefs.getString("referid") + " on signup.\n" + "Download link: https://play.google.com/store/apps/details?id=" + ((com.fenrotro.app.ui.fragments.InviteFragment)target).getActivity().getPackageName());
        intent.setType("text/plain");
        ((com.fenrotro.app.ui.fragments.InviteFragment)target).startActivity(android.content.Intent.createChooser(intent, "Share"));
        return;
      }
      // The dialog is dismissed first, then the home screen is launched with MAIN and HOME.
      // FLAG_ACTIVITY_NEW_TASK starts it in its own task, so the app moves to the background
      // without being finished.
      case 9: {
        ((com.fenrotro.app.ui.fragments.RatingDialogFragment)target).dismiss();
        android.content.Intent intent = new android.content.Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        ((com.fenrotro.app.ui.fragments.RatingDialogFragment)target).startActivity(intent);
        return;
      }
      // Reached for every type not listed above, so it assumes target is an OffersFragment.
      default:
        ((com.fenrotro.app.ui.fragments.OffersFragment)target).bonusDialog.dismiss();
        return;
    }
  }

  public final int type;
  public final Object target;
  /**
   * Argument order is target first, then type.
   */
  public ButtonClickListener(Object o,int t) { type = t;
   target = o; }
}
