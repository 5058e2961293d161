/*
 * Ad event callback that tells the player host the ad is finished for the stored history entry and
 * right away requests the next interstitial with the configured id. Only g acts; every other
 * method is empty, so errors do not reach onAdFinished from this class.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost;

import com.norviro.norviro.data.local.entity.History;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

public final class VungleHistoryCallback implements h0_2 {
  public final History history;
  public final PlayerHost holder;
  public VungleHistoryCallback(PlayerHost holder,History history) {
    this.holder=holder;
    this.history = history;
  }
  @Override public void a( VungleException m_exception, String placementReferenceId) {

  }

  @Override public void b(String placementReferenceId) {
  }

  @Override public void c(String placementReferenceId) {}

  @Override public void d(String placementReferenceId) {
  }

  @Override
  public void e(String placementReferenceId) {}

  @Override public void f(String str) {
  }

  @Override public void g(  String str,   boolean z, boolean z2) {
    // The host is notified first, then a fresh load starts; VungleLoadCallback ignores its
    // outcome.
    holder.onAdFinished( history);
    Vungle.loadAd(holder.host.appComponent.getSettings().getVungleInterstitialId(),new VungleLoadCallback());
  }

  @Override public void h(String placementReferenceId) {
  }

  @Override public void i(String placementReferenceId) {
  }
}
