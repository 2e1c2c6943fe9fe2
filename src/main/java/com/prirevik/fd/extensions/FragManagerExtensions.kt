/*
 * addFrag runs a builder block on a new transaction and commits it, and putString copies a map
 * into a fresh arguments Bundle.
 */
package com.prirevik.fd.extensions

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.prirevik.common.util.L

fun FragmentManager.addFrag(b:(FragmentTransaction.()->Unit)){

    beginTransaction().apply(b).commit()
}

fun <T> Fragment.putString(map:Map<String,T>){
    val bundle = Bundle()
     map.forEach {
         val key = it.key
         val value = it.value
         L.v("Fragment.putString key $key value: $value")
         // Only String and Boolean values are stored; values of other types are logged and
         // skipped.
         if (value is String){
             bundle.putString(key,value)
             L.v("Fragment.putString key $key value: $value sucess")
         }
         if (value is Boolean){
             bundle.putBoolean(key,value)
         }
     }
    // This replaces any earlier arguments rather than adding to them.
    arguments = bundle
}
