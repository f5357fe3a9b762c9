/*
 * Streams the string list stored under the configured Firebase app name plus "/expulsionUsers" in
 * the Firebase Realtime Database into a ProducerScope. Each data change sends the current list,
 * and a cancelled read sends a single fixed message string. run suspends in awaitClose until the
 * producer's channel closes, and then unregisters the listener.
 */
package app.giftcode.ui

import android.util.Log
import com.cyranex.codelibrary.GiftCodeFirebaseMessagingService
import com.cyranex.codelibrary.R
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

internal class ExpulsionUsersCoroutine(private val service: GiftCodeFirebaseMessagingService) {

    suspend fun run(producerScope: ProducerScope<List<String>>) {
        val database = Firebase.database
        val firebaseAppName = service.getString(R.string.firebase_app)
        val url = "$firebaseAppName/expulsionUsers"
        val databaseReference = database.getReference(url)
        val listener = object : ValueEventListener {
            override fun onCancelled(error: DatabaseError) {
                Log.d("ExpulsionUser", "ExpulsionUser Failed to read value. ${error.message}")
                producerScope.trySendBlocking(listOf("실패하였습니다."))
            }

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // A missing value becomes a list holding one empty string, so collectors receive a
                // list even when nothing is stored.
                val value = dataSnapshot.getValue(object : GenericTypeIndicator<List<String>>() {}) ?: listOf("")
                Log.d("ExpulsionUser", "expulsionUsers $value")
                // trySendBlocking can hold the callback thread while the channel buffer is full.
                producerScope.trySendBlocking(value)
            }
        }
        databaseReference.addValueEventListener(listener)
        // Removing the listener on close stops later callbacks from sending into a closed channel.
        producerScope.awaitClose { databaseReference.removeEventListener(listener) }
    }

}
