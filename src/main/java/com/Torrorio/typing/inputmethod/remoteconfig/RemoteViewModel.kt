/*
 * Loads an ads configuration model from Firebase Remote Config, where it is stored as one JSON
 * string under the key named by the remote_topic string resource. getRemoteConfigSplash fetches
 * and activates new values asynchronously and publishes the parsed model through the remoteConfig
 * LiveData. getRemoteConfig only reads the values active at call time and returns a model
 * synchronously, falling back to AdsRemoteConfigModel.default(), so fresh values reach it only
 * after a splash fetch has been activated.
 */
package com.Torrorio.typing.inputmethod.remoteconfig

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.Torrorio.typing.inputmethod.R
import com.google.gson.Gson

class RemoteViewModel(private val repository: RemoteRepo) : ViewModel() {


    /**
     * Only getRemoteConfigSplash sets this, after a successful fetch and parse; a blank or
     * unparseable value leaves it unchanged, so observers get no default.
     */
    var remoteConfig: MutableLiveData<AdsRemoteConfigModel> = MutableLiveData()


    fun getRemoteConfigSplash(context: Activity) {
        // Passing the Activity to addOnCompleteListener scopes the listener to it and runs the
        // callback on the main thread, which is why remoteConfig.value can be assigned directly
        // below.
        repository.getFirebaseRemoteConfig(context).fetchAndActivate()
                .addOnCompleteListener(context) { task ->
                    if (task.isSuccessful) {
                        val remoteTopic: String =
                                repository.getFirebaseRemoteConfig(context)
                                        .getString(context.getString(R.string.remote_topic))


                        if (!remoteTopic.isNullOrEmpty()) {
                            try {
                                // Parsing the JSON data using Gson
                                val adsRemoteConfigModel = Gson().fromJson(remoteTopic, AdsRemoteConfigModel::class.java)

                                // Ensure the parsed object is not null
                                if (adsRemoteConfigModel != null) {
                                    remoteConfig.value = adsRemoteConfigModel
                                    Log.e("REMOTE", "RemoteConfig fetched and parsed: ${remoteConfig.value}")
                                } else {
                                    Log.e("REMOTE", "Failed to parse remote config JSON")
                                    Toast.makeText(context, "Error parsing remote config", Toast.LENGTH_SHORT).show()
                                }
                            } catch (e: Exception) {
                                // Malformed JSON is only logged: unlike the blank case, no toast
                                // is shown, and remoteConfig keeps its previous value.
                                Log.e("REMOTE", "Error parsing JSON: ${e.message}")
                                e.printStackTrace()
                            }
                        } else {
                            Log.e("REMOTE", "Remote config JSON is empty or null")
                            Toast.makeText(context, "Empty remote config", Toast.LENGTH_SHORT).show()
                        }


                    } else {
                        Log.d("REMOTE", "Fetch and activate failed: ${task.exception?.message}")
                    }
                }.addOnFailureListener {
                    Log.d("REMOTE", "getRemoteConfigSplash: Failure reason: ${it.message}")
                }


    }

    /**
     * Does no fetching: a blank value or one that Gson cannot parse yields
     * AdsRemoteConfigModel.default() instead of an exception.
     */
    fun getRemoteConfig(context: Context): AdsRemoteConfigModel {
        // Fetch the remote config JSON
        val jsonString: String = repository.getFirebaseRemoteConfig(context)
            .getString(context.getString(R.string.remote_topic))

        // Return default if JSON is null or empty
        return if (jsonString.isNullOrEmpty()) {
            Log.e("REMOTE", "Remote config JSON is empty or null")
            AdsRemoteConfigModel.default()
        } else {
            try {
                // Parse the JSON into an AdsRemoteConfigModel object
                Gson().fromJson(jsonString, AdsRemoteConfigModel::class.java)
            } catch (e: Exception) {
                // Log the error and return a default object
                Log.e("REMOTE", "Error parsing JSON: ${e.message}")
                AdsRemoteConfigModel.default()
            }
        }
    }


}
