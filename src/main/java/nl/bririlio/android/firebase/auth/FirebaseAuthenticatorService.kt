/*
 * Retrofit endpoint that sends a POST to obtain a Firebase JWT.
 */
package nl.bririlio.android.firebase.auth

import retrofit2.http.POST

interface FirebaseAuthenticatorService {

    @POST("auth/firebase-jwt/obtain")
    suspend fun obtainFirebaseToken(): TokenResponse
}
