package app.network;

import io.reactivex.rxjava3.core.Observable;
import license.LicenseResponse;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The licence server the home screen asks once per start. The backend replacement refuses every
 * code, so the licence check stays in force.
 */
public interface LicenseApi {

    @GET("license/verify")
    Observable<LicenseResponse> verify(@Query("purchase_code") String purchaseCode);
}
