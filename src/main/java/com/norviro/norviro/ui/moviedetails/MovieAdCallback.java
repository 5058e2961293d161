/*
 * Starts a Vungle ad from c(String) and then hands a stored media item back to the movie details
 * activity. The activity, player flag and media are fixed at construction and captured by the
 * anonymous h0_2 listener passed to Vungle.playAd. Of that listener's methods, only g has a body.
 * It calls playMedia when useNewPlayer is true and openMedia otherwise. a(...) on this class is
 * empty.
 */
package com.norviro.norviro.ui.moviedetails;

import com.norviro.norviro.data.local.entity.Media;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

public final class MovieAdCallback implements b0_2 {

   public final MovieDetailsActivity activity;
   public final boolean useNewPlayer;
   public final Media media;

   public MovieAdCallback(MovieDetailsActivity activity, boolean useNewPlayer, Media media) {
      this.activity = activity;
      this.useNewPlayer = useNewPlayer;
      this.media = media;
   }

   @Override
   public void c(String id) {
      // The id argument is not used. The placement id is read from the activity's current settings
      // each time c runs, not at construction.
      Vungle.playAd(activity.settingsManager.getSettings().getVungleInterstitialId(), new AdConfig(), new h0_2() {
         @Override
         public void a(VungleException e, String id) {

         }
         @Override
         public void b(String id) {

         }
         @Override
         public void c(String id) {

         }
         @Override
         public void d(String id) {

         }
         @Override
         public void e(String id) {

         }
         @Override
         public void g(String id, boolean firstFlag, boolean secondFlag) {
            // Neither boolean argument of g affects the choice; only the useNewPlayer field
            // captured at construction does.
            if(useNewPlayer) {
               activity.playMedia(media);
            } else {
               activity.openMedia(media);
            }
         }
         @Override
         public void f(String id) {

         }
         @Override
         public void h(String id) {

         }
         @Override
         public void i(String id) {

         }
      });
   }

   @Override
   public void a(VungleException e, String id) {
   }

}
