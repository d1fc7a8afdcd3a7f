/*
 * Lets the user pick an optional assessment name and date, then returns them as an OK result with
 * two extras: an SQL fragment for the server query and a local "name##date" string. The date field
 * opens a DatePickerDialog seeded from myCalendar. The dialog's listener stores the picked date in
 * myCalendar and writes it to the field through updateLabel. onCreate must create myCalendar and
 * the listener before initListener runs, because every dialog and submitApplyFilter read
 * myCalendar with !!.
 */
package com.lanrivio.hseassessment

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lanrivio.hseassessment.databinding.ActivityFilterBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class FilterActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFilterBinding
    var date: DatePickerDialog.OnDateSetListener? = null
    var datedialog: DatePickerDialog? = null
    var myCalendar: Calendar? = null
    var selectedKategori: String=""

    override fun  onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilterBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        myCalendar = Calendar.getInstance()
        date =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar?.set(Calendar.YEAR, year)
                myCalendar?.set(Calendar.MONTH, monthOfYear)
                myCalendar?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                updateLabel()
            }

        initListener()
    }

    fun initListener(){
        binding.etTanggalAssessment.setOnFocusChangeListener { view, b ->
            if (b) {
                // A focus gain builds a fresh dialog and keeps it in datedialog so the matching
                // focus loss can hide it.
                datedialog = DatePickerDialog(
                    view.context,
                    date,
                    myCalendar!![Calendar.YEAR],
                    myCalendar!![Calendar.MONTH],
                    myCalendar!![Calendar.DAY_OF_MONTH]
                )
                datedialog!!.show()
                binding.etTanggalAssessment.showSoftInputOnFocus = false
            } else {
                // Relies on a dialog stored by an earlier focus gain; dialogs opened by the click
                // listener are never stored in datedialog, so focus loss does not hide them.
                datedialog!!.hide()
            }
        }
        binding.etTanggalAssessment.setOnClickListener {
            DatePickerDialog(
                it.context,
                date,
                myCalendar!![Calendar.YEAR],
                myCalendar!![Calendar.MONTH],
                myCalendar!![Calendar.DAY_OF_MONTH]
            ).show()
        }
        binding.btnApplyFilter.setOnClickListener {
            submitApplyFilter()
        }
    }

    fun submitApplyFilter(){
        val namaAssessment = binding.etNamaAssessment.text.toString()
        val tanggalAssessment = binding.etTanggalAssessment.text.toString()

        // Both stay empty when neither field is filled. With only the name "pipe", the condition
        // becomes " AND a.Deskripsi LIKE '%pipe%' " and the local string becomes "pipe".
        var additionalWhereCondition=""
        var additionalWhereCondLocal= ""
        if (namaAssessment!=""){
            // Doubling single quotes keeps a name like O'Neil inside the SQL literal as O''Neil.
            additionalWhereCondition= " AND a.Deskripsi LIKE '%${namaAssessment.replace("'", "''")}%' "
            additionalWhereCondLocal = namaAssessment
        }

        if (tanggalAssessment!=""){
            // Compares against the field text as shown, which updateLabel writes in the dd MMMM
            // yyyy form.
            additionalWhereCondition += " AND Tanggal_Assesment = '${tanggalAssessment.replace("'", "''")}'"
            // The date is always appended after "##". With no name the result is "##" plus the
            // date, so the date stays in the second field. The list keeps the server's yyyy-MM-dd
            // dates, so the local filter gets the picked date in that form.
            additionalWhereCondLocal+= "##" + SimpleDateFormat("yyyy-MM-dd", Locale.US).format(myCalendar!!.time)
        }

        val resultIntent = Intent(applicationContext,HSEListActivity::class.java)
        resultIntent.putExtra("additionalWhereCond",additionalWhereCondition)
        resultIntent.putExtra("additionalWhereCondLocal",additionalWhereCondLocal)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Month names come out in English because of Locale.US, whatever the device language is.
     */
    private fun updateLabel() {
        val myFormat = "dd MMMM yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        binding.etTanggalAssessment.setText(sdf.format(myCalendar!!.time))
    }
}
