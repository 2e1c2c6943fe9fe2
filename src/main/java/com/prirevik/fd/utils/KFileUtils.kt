/*
 * Reads and writes whole text files in the app's cache directory, either at
 * cacheDir/dirName/fileName or inside a fixed xmlCache folder that the single-name methods share.
 * The plain methods do the file work on the calling thread. The async ones wrap the same read or
 * writeCache call in an RxJava chain that runs it on the io scheduler and reports on the main
 * thread. A missing file reads as null from the two-name readCache and as an empty string from
 * every xmlCache reader.
 */
package com.prirevik.fd.utils

import com.prirevik.common.util.L
import com.prirevik.common.util.Utils
import com.prirevik.fd.base.net.MyObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

@Deprecated("use File Utils")
object KFileUtils {

    /**
     * Returns the full text, or null when the file does not exist, so a caller can tell an absent
     * cache from an empty one.
     */
    fun readCache(dirName : String , fileName : String) : String?{
        val file = File("${Utils.getApp().cacheDir}${File.separator}${dirName}${File.separator}${fileName}")
        if (file.exists()) {
            return file.readText()
        }
        return null
    }

    /**
     * The same read as the callback overload, handed back as an Observable for the caller to
     * schedule and subscribe to; a missing file gives an empty string.
     */
    fun asynReadCache(file : String) : Observable<String> {
        // The emitted "1" only starts the chain; map ignores it and does the read.
        return Observable.just("1")
            .map {
                val dirVideo = File("${Utils.getApp().cacheDir}/xmlCache/$file")
                if (dirVideo.exists()) {
                    dirVideo.readText()
                }else {
                    ""
                }
            }
    }

    /**
     * Reads xmlCache/file on an io thread and, because of observeOn, calls sucess with the text or
     * e on failure, both on the main thread. A missing file still counts as success and yields an
     * empty string.
     */
    fun asynReadCache(file : String , sucess:(str:String)->Unit, e:()->Unit){
        Observable.just("1").subscribeOn(Schedulers.io())
            .map {
                val dirVideo = File("${Utils.getApp().cacheDir}/xmlCache/$file")
                if (dirVideo.exists()) {
                    dirVideo.readText()
                }else {
                    ""
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MyObserver<String>() {
                override fun onError1(code: Int, msg: String) {
                    e()
                }

                override fun onNext1(paramT: String) {
                    L.v("asynReadCache $paramT")
                    sucess(paramT)
                }

            })
    }

    fun readCache(file : String) : String {
        val dirVideo = File("${Utils.getApp().cacheDir}/xmlCache/$file")
        if (dirVideo.exists()) {
            return dirVideo.readText()
        }
        return ""
    }

    /**
     * Runs writeCache(data, file) on an io thread. The "111" result only drives the observer, and
     * failures are logged but not reported to the caller.
     */
    fun aysnWriteCache(data: String, file: String) {
        Observable.just("1")
            .map {
                L.v("wirteHomeCache map ${Thread.currentThread().name}  $data")
                writeCache(data, file)
                "111"
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :MyObserver<String>(){
                override fun onError1(code: Int, msg: String) {
                    L.v("wirteHomeCache onError1 ${Thread.currentThread().name}")
                }

                override fun onNext1(paramT: String) {
                    L.v("wirteHomeCache onNext1 ${Thread.currentThread().name}")
                }
            })
    }

    /**
     * Creates any missing parent folders before the file itself; writeText then replaces the whole
     * contents.
     */
    fun writeCache(data: String, dirName: String , fileName: String) {
        val file = File("${Utils.getApp().cacheDir}${File.separator}${dirName}${File.separator}${fileName}")
        if(!file.exists()){
            if(file.parentFile != null){
                if (! file.parentFile.exists()){
                    file.parentFile.mkdirs()
                }
            }
            file.createNewFile()
        }
        file.writeText(data)
    }

    fun writeCache(data: String, file: String) {
        val dirVideo = File("${Utils.getApp().cacheDir}/xmlCache")
        // mkdir creates only the xmlCache level, relying on cacheDir already existing.
        if (!dirVideo.exists()) {
            dirVideo.mkdir()
        }
        val dirFile = File("${Utils.getApp().cacheDir}/xmlCache/$file")
        if (!dirFile.exists()) {
            dirFile.createNewFile()
        }
        dirFile.writeText(data)
    }

}
