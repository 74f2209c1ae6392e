/*
 * Shows a purchased bus ticket (route, validity dates, purchase time, price and a QR code) and
 * lets the user save a snapshot of the ticket layout to the gallery or ask for a fresh riding QR
 * code after entering a password. The ticket arrives as JSON and the first QR text as a plain
 * string, both in the fragment arguments read by initChildView. The presenter is created and bound
 * in onCreate and unbound in onDestroy. It reports back through the callback methods:
 * onRequestBegin and onRequestFinish open and close a progress dialog, and oRCode redraws the QR
 * image.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.qrcode

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.vellarex.customize.bus.http.bean.RefreshRidingQRCOdeRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.UserTicketsResponse
import com.vellarex.customize.bus.http.presenter.custom.ticket.RefreshRidingQRCodePresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.fenToYuan
import com.vellarex.ibd.base.model.weidget.EncodingHandler
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.gson.Gson

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class QRTicketFragment : BaseFragment(), RefreshRidingQRCodePresenter.RefreshRidingQRCallback {
    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.custom_qr_ticket_cut, container, false)
    }

    /**
     * 获取到的已购票据对象
     */
    private var ticketBean: UserTicketsResponse? = null
    /**
     * Stays empty when no ticket is parsed, and the download button does nothing while it is
     * empty.
     */
    private var ticketId = ""
    override fun initChildView() {
        // Gson returns null for a missing "object" argument, which skips the whole block below and
        // leaves the layout's default texts and no QR image.
        val data = Gson().fromJson(arguments?.getString("object"), UserTicketsResponse::class.java)
        ticketBean = data
        if (null != ticketBean) {
            ticketId = ticketBean!!.ticketId
            // lineTicketInfo is force-unwrapped, so a ticket without line info throws here instead
            // of being skipped.
            requireView().findViewById<TextView>(R.id.tv_line_name).text =
                ticketBean!!.lineTicketInfo!!.upStationName
                    .plus(" ⇌ ")
                    .plus(ticketBean!!.lineTicketInfo!!.downStationName)
            // Keeps only the text before the first space, so a date-time value shows just its date
            // part; a value with no space is kept whole.
            val effectiveStartTime =
                ticketBean!!.effectiveStartTime.split(" ")[0]
            val effectiveEndTime = ticketBean!!.effectiveEndTime.split(" ")[0]
            requireView().findViewById<TextView>(R.id.tv_line_validity)
                .text =
                effectiveStartTime.plus(" 至 ")
                    .plus(effectiveEndTime)
            requireView().findViewById<TextView>(R.id.tv_buy_date)
                .text = ticketBean!!.createTime
            // The stored price is in fen and fenToYuan converts it before the yuan unit is
            // appended.
            requireView().findViewById<TextView>(R.id.tv_buy_price)
                .text = ticketBean!!.price.fenToYuan()
                .plus("元")

            //===========生成二维码 QRCODE==================//
            val content =
                arguments?.getString("QRCode") ?: "Error"
            // The QR text falls back to the literal "Error" when the "QRCode" argument is absent,
            // and the image is a square of 360 dp converted to pixels.
            val ewBitmap = EncodingHandler.createQRCode(
                contents = content,
                widthAndHeight = requireContext().dp2px(360f).toInt()
            )
            requireView().findViewById<ImageView>(R.id.iv_qr_code)
                .setImageBitmap(
                    ewBitmap
                )
            //==========================================//
        }
    }

    override fun initListener() {
        // Each click enables the root layout's drawing cache, copies it into a new bitmap and
        // saves that copy under a name taken from the current time in milliseconds.
        requireView().findViewById<Button>(R.id.btn_save).setOnClickListener {
            //拿到当前界面的根布局
            requireView().findViewById<LinearLayout>(R.id.rootView).isDrawingCacheEnabled = true
            //生成该布局的实时快照，并生成bitmap
            val bitmap = Bitmap.createBitmap(
                requireView().findViewById<LinearLayout>(R.id.rootView).drawingCache
            )
            //将bitmap保存到相册/系统图库
            saveBmp2Gallery(bitmap, System.currentTimeMillis().toString())
            // The copy made above does not depend on the cache, so turning it off and destroying
            // it here makes the next click capture the layout as it is then.
            requireView().findViewById<LinearLayout>(R.id.rootView).isDrawingCacheEnabled = false
            requireView().findViewById<LinearLayout>(R.id.rootView).destroyDrawingCache()
        }

        requireView().findViewById<Button>(R.id.btn_download).setOnClickListener {
            // Without a parsed ticket id there is nothing to refresh, so no dialog opens.
            if (!TextUtils.isEmpty(ticketId)) {
                AlertDialog.Builder(requireContext())
                    .setTitle("密码验证")
                    .setView(R.layout.custom_view_dialog_edit_text)
                    .setPositiveButton(
                        "确定"
                    ) { dialog, _ ->
                        val textView =
                            (dialog as AlertDialog).findViewById<TextView>(R.id.textView)!!
                        // Length is checked before trimming, so "12345 " passes as six characters
                        // but sends the five-character "12345".
                        if (!textView.text.isNullOrEmpty() && textView.text.toString().length in 6..16) {
                            refreshRidingQRCodePresenter.refreshQRCode(
                                RefreshRidingQRCOdeRequest(
                                    ticketId = ticketId,
                                    userPassword = textView.text.toString().trim()
                                )
                            )
                        } else {
                            showLongToast("密码错误")
                        }

                    }
                    .setNegativeButton("取消", null).show()
            }
        }
    }


    /**
     * Writes the bitmap as a JPEG at quality 90 to DCIM/Camera/<picName>.jpg under external
     * storage, then also inserts it into MediaStore and broadcasts a media scan for the written
     * file.
     */
    private fun saveBmp2Gallery(bmp: Bitmap, picName: String) {

        // 首先保存图片
        val storePath =
            Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator
        var file: File? = null
        var fos: FileOutputStream? = null
        var fileName: String? = null
        try {
            file = File(storePath, "$picName.jpg")
            fileName = file.path
            fos = FileOutputStream(fileName)
            //通过io流的方式来压缩保存图片
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos)
        } catch (e: Exception) {
            e.stackTrace
        } finally {
            // Closing in finally releases the stream whether or not compress succeeded.
            try {
                if (fos != null) {
                    fos.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        //保存图片后发送广播通知更新数据库
        MediaStore.Images.Media.insertImage(
            requireContext().contentResolver, bmp, fileName, null
        )
        // The scan request points at the same file that was written above, so the gallery can
        // index it.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.fromFile(file)
        requireContext().sendBroadcast(intent)
        showLongToast("图片保存成功,请再系统相册中查看")
    }

    override fun onDestroy() {
        super.onDestroy()
        refreshRidingQRCodePresenter.unBindView()
    }

    /**
     * On code 0 the returned data is the new QR text, drawn at the same 360 dp size as the first
     * one; the server message is toasted whatever the code.
     */
    override fun oRCode(data: ResultBean<String>) {
        if (data.code == 0) {
            //更新二维码
            val content: String = data.data
            val ewBitmap = EncodingHandler.createQRCode(
                contents = content,
                widthAndHeight = requireContext().dp2px(360f).toInt()
            )
            requireView().findViewById<ImageView>(R.id.iv_qr_code)
                .setImageBitmap(
                    ewBitmap
                )
        }
        showLongToast(data.message)
    }

    /**
     * Paired with onRequestFinish so the progress dialog covers each refresh request.
     */
    override fun onRequestBegin(presenter: Any?) {
        buildDialog()
    }

    override fun onRequestFinish(presenter: Any?) {
        closedDialog()
    }

    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg)
    }

    /**
     * Assigned in onCreate, before the view exists, so the download dialog and onDestroy can
     * always use it.
     */
    private lateinit var refreshRidingQRCodePresenter: RefreshRidingQRCodePresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshRidingQRCodePresenter = RefreshRidingQRCodePresenter()
        refreshRidingQRCodePresenter.bindView(this)
    }
}
