// Stand-in for Cloud Firestore's Kotlin extensions, which the registry does not serve: the default instance of the in-memory stand-in.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
