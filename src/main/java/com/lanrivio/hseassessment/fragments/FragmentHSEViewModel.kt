/*
 * Exposes repository reads and writes for HSE findings to fragments as LiveData: the PIC master
 * list, saving a finding, a paged finding list, and the finding and closing photos of one finding.
 * Every load method follows one pattern. It builds a DisposableObserver, keeps it in a lateinit
 * field, and subscribes it to the repository stream. The observer posts the item to its Result
 * LiveData, or the throwable's message to its Error LiveData, and posts false to its Loader
 * LiveData in both cases. Fragments observe these fields, and nothing is emitted until a load
 * method is called.
 */
package com.lanrivio.hseassessment.fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lanrivio.hseassessment.data.HseAssessmentEntity
import com.lanrivio.hseassessment.data.source.HSERepository
import com.lanrivio.hseassessment.entity.assignPicEntity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class FragmentHSEViewModel @Inject
constructor(private val hseRepository: HSERepository) : ViewModel() {
    // data
    var PICMasterEntResult: MutableLiveData<List<assignPicEntity>> = MutableLiveData ()
    var PICMasterEntError: MutableLiveData<String> = MutableLiveData ()
    // In this class it is only ever posted false, once a result or an error has arrived.
    var PICMasterEntLoader: MutableLiveData<Boolean> = MutableLiveData ()

    // Holds the observer of the most recent loadPICMasterSpinner call, because each call assigns a
    // new one. It stays unset until the first call.
    lateinit var disposableObserverPICMasterEnt: DisposableObserver <List<assignPicEntity>>


    // data
    var SaveFindingResult: MutableLiveData<Boolean> = MutableLiveData ()
    var SaveFindingError: MutableLiveData<String> = MutableLiveData ()
    // Posted false whether the save emitted true, emitted false or failed.
    var SaveFindingLoader: MutableLiveData<Boolean> = MutableLiveData ()

    // Reassigned by every saveFindingOffline call.
    lateinit var disposableObserverSaveFinding: DisposableObserver <Boolean>


    // data
    var TemuanListEntResult: MutableLiveData<List<HseAssessmentEntity.TemuanInqEnt>> = MutableLiveData ()
    // Mirrors the PIC group: it carries the throwable's message on failure, and the Loader gets
    // false once any outcome arrives.
    var TemuanListEntError: MutableLiveData<String> = MutableLiveData ()
    var TemuanListEntLoader: MutableLiveData<Boolean> = MutableLiveData ()

    lateinit var disposableObserverTemuanListEnt: DisposableObserver <List<HseAssessmentEntity.TemuanInqEnt>>


    // data
    var PhotoFindingEntResult: MutableLiveData<List<HseAssessmentEntity.TemuanPictureInqEnt>> = MutableLiveData ()
    var PhotoFindingEntError: MutableLiveData<String> = MutableLiveData ()
    var PhotoFindingEntLoader: MutableLiveData<Boolean> = MutableLiveData ()

    lateinit var disposableObserverPhotoFindingEnt: DisposableObserver <List<HseAssessmentEntity.TemuanPictureInqEnt>>


    // data
    var PhotoClosingEntResult: MutableLiveData<List<HseAssessmentEntity.TemuanPictureInqEnt>> = MutableLiveData ()
    var PhotoClosingEntError: MutableLiveData<String> = MutableLiveData ()
    var PhotoClosingEntLoader: MutableLiveData<Boolean> = MutableLiveData ()

    lateinit var disposableObserverPhotoClosingEnt: DisposableObserver <List<HseAssessmentEntity.TemuanPictureInqEnt>>

    fun loadPICMasterSpinner() {
        // onComplete does nothing, so a stream that completes without emitting an item leaves all
        // three LiveData fields unchanged.
        disposableObserverPICMasterEnt = object : DisposableObserver <List<assignPicEntity>>() {
            override fun onNext(result: List<assignPicEntity>) {
                PICMasterEntResult.postValue(result)
                PICMasterEntLoader.postValue(false)
            }

            override fun onError(e: Throwable) {
                PICMasterEntError.postValue(e.message)
                PICMasterEntLoader.postValue(false)
            }

            override fun onComplete() {

            }
        }

        // The repository stream is subscribed on the io scheduler. debounce(400 ms) holds each
        // item until 400 ms pass with no newer one, and its timer runs on RxJava's computation
        // scheduler. onNext may therefore run off the main thread, which postValue accepts from
        // any thread.
        hseRepository.getPICMaster()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(disposableObserverPICMasterEnt)
    }

    // Passes the finding, the current finding count and the four photo lists to the repository as
    // given. The four lists are kept and to-delete photos, for both finding and closing photos.
    // The Boolean the repository emits goes to SaveFindingResult, which the fragment acts on.
    fun saveFindingOffline(temuanInq: HseAssessmentEntity.TemuanInqEnt, currentJumlahTemuan:Int, findingPhotoList: ArrayList<HseAssessmentEntity.TemuanPictureInqEnt>,
                           closingPhotoList: ArrayList<HseAssessmentEntity.TemuanPictureInqEnt>,findingPhotoListToDelete: ArrayList<HseAssessmentEntity.TemuanPictureInqEnt>, closingPhotoListToDelete: ArrayList<HseAssessmentEntity.TemuanPictureInqEnt>) {
        disposableObserverSaveFinding = object : DisposableObserver <Boolean>() {
            override fun onNext(result: Boolean) {
                SaveFindingResult.postValue(result)
                SaveFindingLoader.postValue(false)
            }

            override fun onError(e: Throwable) {
                SaveFindingError.postValue(e.message)
                SaveFindingLoader.postValue(false)
            }

            override fun onComplete() {

            }
        }

        // Uses the same scheduling and debounce as the PIC load.
        hseRepository.saveFindingOffline(temuanInq,currentJumlahTemuan,findingPhotoList,closingPhotoList,findingPhotoListToDelete,closingPhotoListToDelete)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(disposableObserverSaveFinding)
    }

    // Loads one page of findings for an assessment detail ID, and currentPage goes to the
    // repository as is.
    fun loadTemuanList(assessmentDetailID: String,currentPage : Int) {
        disposableObserverTemuanListEnt = object : DisposableObserver <List<HseAssessmentEntity.TemuanInqEnt>>() {
            override fun onNext(result: List<HseAssessmentEntity.TemuanInqEnt>) {
                TemuanListEntResult.postValue(result)
                TemuanListEntLoader.postValue(false)
            }

            override fun onError(e: Throwable) {
                TemuanListEntError.postValue(e.message)
                TemuanListEntLoader.postValue(false)
            }

            override fun onComplete() {

            }
        }

        // Subscribes on a new thread for each call instead of the io pool. The rest of the chain
        // matches the other loads.
        hseRepository.getTemuanList(assessmentDetailID,currentPage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(disposableObserverTemuanListEnt)
    }


    // Fetches the finding photos of one finding by its ID. FragmentNewFinding observes the result
    // and appends it to its own finding list.
    fun loadPhotoFinding(temuanID: Int) {
        disposableObserverPhotoFindingEnt = object : DisposableObserver <List<HseAssessmentEntity.TemuanPictureInqEnt>>() {
            override fun onNext(result: List<HseAssessmentEntity.TemuanPictureInqEnt>) {
                PhotoFindingEntResult.postValue(result)
                PhotoFindingEntLoader.postValue(false)
            }

            override fun onError(e: Throwable) {
                PhotoFindingEntError.postValue(e.message)
                PhotoFindingEntLoader.postValue(false)
            }

            override fun onComplete() {

            }
        }

        hseRepository.getPhotoFinding(temuanID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(disposableObserverPhotoFindingEnt)
    }

    // Works like loadPhotoFinding but for closing photos. These have their own LiveData fields, so
    // the two results never share an observer.
    fun loadPhotoClosing(temuanID: Int) {
        disposableObserverPhotoClosingEnt = object : DisposableObserver <List<HseAssessmentEntity.TemuanPictureInqEnt>>() {
            override fun onNext(result: List<HseAssessmentEntity.TemuanPictureInqEnt>) {
                PhotoClosingEntResult.postValue(result)
                PhotoClosingEntLoader.postValue(false)
            }

            override fun onError(e: Throwable) {
                PhotoClosingEntError.postValue(e.message)
                PhotoClosingEntLoader.postValue(false)
            }

            override fun onComplete() {

            }
        }

        hseRepository.getPhotoClosing(temuanID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(disposableObserverPhotoClosingEnt)
    }



}
