/*
 * Retrofit definition of two POST endpoints, plus a lazily built, shared client for them. Callers
 * pass their header map on each call and get Gson-decoded responses from suspend functions.
 * getService builds the client on its first call and returns the cached instance after that.
 */
package network

import android.app.AppGlobals
import com.cyranex.codelibrary.R
import com.cyranex.codelibrary.domain.CharactersRequest
import com.cyranex.codelibrary.domain.CharactersResponse
import com.cyranex.codelibrary.domain.CouponInputRequest
import com.cyranex.codelibrary.domain.CouponInputResponse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The coupon API: the characters of an account number, and a coupon input for a list of accounts.
 * Both take the request-time and request-auth headers.
 */
interface ApiService {
    @POST("api/characters")
    suspend fun getCharacters(
        @HeaderMap headers: Map<String, String>,
        @Body request: CharactersRequest
    ): CharactersResponse

    @POST("api/coupon")
    suspend fun inputCoupon(
        @HeaderMap headers: Map<String, String>,
        @Body request: CouponInputRequest
    ): CouponInputResponse
}

/**
 * Builds the one ApiService on first use, on the base URL of the string resource api_base_url.
 */
object ApiClient {
    private var service: ApiService? = null

    /**
     * Synchronized so two first callers cannot both build a client. The base URL resource is read
     * only on that first build, so a later change to it is not picked up.
     */
    @JvmStatic
    @Synchronized
    fun getService(): ApiService =
        service ?: Retrofit.Builder()
            .baseUrl(AppGlobals.getInitialApplication().getString(R.string.api_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
            .also { service = it }
}
