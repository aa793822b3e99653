package com.fenrotro.app.adapters;

import android.content.Intent;
import android.view.View;

import com.fenrotro.app.restApi.ApiClient;
import com.fenrotro.app.restApi.ApiService;
import com.fenrotro.app.ui.activity.AboutusActivity;
import com.fenrotro.app.ui.activity.ClaimBonus;
import com.fenrotro.app.ui.activity.ClaimBonusCallback;
import com.fenrotro.app.ui.activity.FrontLogin;
import com.fenrotro.app.ui.activity.OtpVerification;
import com.fenrotro.app.ui.activity.SpinActivity;
import com.fenrotro.app.ui.activity.WeburlActivity;
import com.fenrotro.app.ui.activity.YTVideoActivity;
import com.fenrotro.app.ui.fragments.OffersFragment;
import com.fenrotro.app.ui.fragments.InviteFragment;
import com.fenrotro.app.util.AppUtils;

// Shared click handler; action selects the target type and what is done.
public final class ClickDispatcher
  implements View.OnClickListener
{
  /**
   * The action code. Each value fixes the class target must be, and a mismatch throws
   * ClassCastException in onClick.
   */
  public final int action;
  public final Object target;

  @Override
  public final void onClick(View view)
  {
    // Any value other than 0 to 8 falls to default and is treated as an OffersFragment.
    switch (this.action)
    {
    case 0:
      OfferAdapter.SimpleItemHolder simpleItemHolder = (OfferAdapter.SimpleItemHolder)this.target;
      // The position can be RecyclerView.NO_POSITION (-1) if the row is no longer bound; such a
      // tap is dropped.
      if (simpleItemHolder.getAdapterPosition() != -1) {
        simpleItemHolder.adapter.clickListener.onItemClick(simpleItemHolder.getAdapterPosition());
      }
      return;
    case 1:
      AboutusActivity aboutusActivity = (AboutusActivity)this.target;
      aboutusActivity.goBack();
      return;
    case 2:
      ClaimBonus claimBonus = (ClaimBonus)this.target;
      // Loading is shown before the request. ClaimBonusCallback receives the activity to handle
      // the reply.
      claimBonus.showLoading();
      ApiService api = ApiClient.getInstance(claimBonus.context).getApi();
      // The typed referral code goes as p1, with the session's user id.
      String params = AppUtils.buildRequest(claimBonus.codeInput.getText().toString().trim(), "", "", "", "", 19, 0, claimBonus.prefManager.getUserId());
      api.post(params).enqueue(new ClaimBonusCallback(claimBonus));
      return;
    case 3:
      ((FrontLogin)this.target).dialog.dismiss();
      return;
    case 4:
      ((OtpVerification)this.target).dialog.dismiss();
      return;
    case 5:
      ((SpinActivity)this.target).dialog.dismiss();
      return;
    case 6:
      ((WeburlActivity)this.target).onBackPressed();
      return;
    case 7:
      ((YTVideoActivity)this.target).dialog.dismiss();
      return;
    case 8:
      InviteFragment inviteFragment = (InviteFragment)this.target;
      // The fragment's hostActivity is used as the Intent context.
      inviteFragment.startActivity(new Intent(inviteFragment.hostActivity, ClaimBonus.class));
      return;
    default:
      ((OffersFragment)this.target).bonusDialog.dismiss();
      return;
    }
  }

  public ClickDispatcher(Object target, int action)
  {
    this.action = action;
    this.target = target;
  }
}
