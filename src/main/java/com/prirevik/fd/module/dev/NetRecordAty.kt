/*
 * Debug screen that lists recorded network entries, newest first. doTransaction looks up the
 * RecyclerView by id, gives it a vertical linear layout and attaches NetRecordRecycleAdapter. The
 * adapter gets a reversed copy of FDApplication.sInstance.netRecordList and binds each string to
 * the single TextView of an item_net_record row.
 */
package com.prirevik.fd.module.dev

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.ActivityNetRecoryAtyBindingImpl

class NetRecordAty : BaseUI<ActivityNetRecoryAtyBindingImpl>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_net_recory_aty
    }

    override fun doTransaction() {
        findViewById<RecyclerView>(R.id.rv_net_record).run {
            layoutManager = LinearLayoutManager(this@NetRecordAty)
            // reversed() builds a new list, so records added after the screen opens do not appear
            // until doTransaction runs again.
            adapter = NetRecordRecycleAdapter(this@NetRecordAty, FDApplication.sInstance.netRecordList.reversed())
        }

    }




    /**
     * Holds one string per row; the list and context are fixed once the adapter is built.
     */
    class NetRecordRecycleAdapter(mContext: Context, private var list: List<String>?) : RecyclerView.Adapter<NetRecordRecycleAdapter.MyHolder>() {
        private var itemClickListener: IKotlinItemClickListener? = null
        private var context: Context? = mContext

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
            return MyHolder(LayoutInflater.from(context).inflate(R.layout.item_net_record, parent, false))
        }

        override fun getItemCount(): Int {
            // A null list produces an empty screen, not a crash.
            return list?.size ?: 0
        }

        override fun onBindViewHolder(holder: MyHolder, position: Int) {
            // Null entries show as empty text.
            holder.text.text = list?.get(position)?:""
        }

        class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var text: TextView = itemView.findViewById(R.id.tv_net_record) as TextView

        }

        /**
         * Stores the listener for row clicks.
         */
        fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
            this.itemClickListener = itemClickListener
        }

        interface IKotlinItemClickListener {
            fun onItemClickListener(position: Int)
        }
    }
}
