package com.pelmevex.visitantapplication.download;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Queries of the splash-ad download records. Run them off the main thread.
 */
@Dao
public interface AdDownloadDao {

    /** Adds a record, replacing one with the same ad id and URL. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRecord(AdDownloadRecord record);

    @Query("SELECT * FROM ad_download_records WHERE adId = :adId AND remoteUrl = :remoteUrl LIMIT 1")
    AdDownloadRecord findRecord(String adId, String remoteUrl);

    /** The newest record of the ad. */
    @Query("SELECT * FROM ad_download_records WHERE adId = :adId ORDER BY downloadTime DESC LIMIT 1")
    AdDownloadRecord findRecordByAdId(String adId);

    @Query("SELECT * FROM ad_download_records WHERE adId = :adId ORDER BY downloadTime DESC LIMIT 1")
    LiveData<AdDownloadRecord> findRecordByAdIdLiveData(String adId);

    /** Every record, newest first. */
    @Query("SELECT * FROM ad_download_records ORDER BY downloadTime DESC")
    List<AdDownloadRecord> findRecordAll();

    /** Removes every record of the ad. */
    @Query("DELETE FROM ad_download_records WHERE adId = :adId")
    void deleteRecord(String adId);
}
