/*
 * Drives a record, pause and stop screen on top of the shared RecordManager singleton. initView
 * fixes the output format and folder and wires the two buttons. initRecordEvent points the
 * manager's state, result and waveform callbacks at this screen's views. The flags isStart and
 * isPause track which action the record button performs next. Recording is stopped on every resume
 * and stop, and the callbacks are cleared on destroy.
 */
package com.priberix.media.picker.audio.activity

import android.media.AudioFormat
import android.os.Bundle
import android.os.Environment
import android.widget.Toast
import com.priberix.media.picker.base.GABaseActivity
import com.priberix.media.picker.databinding.ActivityGaRecordAudioBinding
import com.zlw.main.recorderlib.recorder.RecordConfig
import com.zlw.main.recorderlib.recorder.RecordHelper
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener
import java.util.Locale

class GARecordAudioActivity : GABaseActivity() {

    private lateinit var binding: ActivityGaRecordAudioBinding

    /**
     * Three states: both false means idle, isStart means recording, and isPause without isStart
     * means paused.
     */
    private var isPause: Boolean = false
    private var isStart: Boolean = false

    /**
     * A singleton shared across screens. Each change made here to format, config, folder or
     * listeners stays in effect for later users until it is replaced.
     */
    private val recordManager: RecordManager = RecordManager.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGaRecordAudioBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView must run first so the recorder has its format and folder before any callbacks
        // or clicks.
        initView()
        initData()
        initRecordEvent()
    }

    private fun initData() {

    }

    private fun initView() {

        // Records MP3 at 44100 Hz from 16-bit PCM samples.
        recordManager.changeFormat(RecordConfig.RecordFormat.MP3)
        recordManager.changeRecordConfig(recordManager.getRecordConfig().setSampleRate(44100))
        recordManager.changeRecordConfig(recordManager.getRecordConfig().setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT))

        // For example, a storage root of /storage/emulated/0 gives /storage/emulated/0/Record/.
        val folder = String.format(
            Locale.getDefault(),
            "%s/Record/",
            Environment.getExternalStorageDirectory().absolutePath
        )
        recordManager.changeRecordDir(folder)

        with(binding.audioRecord) {
            setOnClickListener {
                doPlay()
            }
        }

        with(binding.stopRecord) {
            setOnClickListener {
                doStop()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        title = "录音"

        // Each resume starts from a stopped, idle button state and rebinds the callbacks to this
        // screen.
        doStop()
        initRecordEvent()
    }

    /**
     * Leaving the screen ends any recording, so it never continues in the background.
     */
    override fun onStop() {
        super.onStop()
        doStop()
    }

    /**
     * Clearing all four listeners releases this activity's views from the singleton.
     */
    override fun onDestroy() {
        recordManager.setRecordStateListener(null)
        recordManager.setRecordSoundSizeListener(null)
        recordManager.setRecordResultListener(null)
        recordManager.setRecordDataListener(null)
        super.onDestroy()
    }

    private fun initRecordEvent() {
        // Maps each recorder state to the status label. Other states leave the label unchanged.
        recordManager.setRecordStateListener(object : RecordStateListener {
            override fun onStateChange(state: RecordHelper.RecordState) {
                when (state) {
                    RecordHelper.RecordState.PAUSE -> binding.audioState.text = "暂停中"
                    RecordHelper.RecordState.IDLE -> binding.audioState.text = "空闲中"
                    RecordHelper.RecordState.RECORDING -> binding.audioState.text = "录音中"
                    RecordHelper.RecordState.STOP -> binding.audioState.text = "停止"
                    RecordHelper.RecordState.FINISH -> binding.audioState.text = "录音结束"
                    else -> {}
                }
            }

            override fun onError(error: String) {}
        })
        recordManager.setRecordSoundSizeListener { }

        recordManager.setRecordResultListener { file ->
            Toast.makeText(this, "录音文件： " + file.absolutePath, Toast.LENGTH_SHORT).show()

        }

        // Each data chunk from the recorder is passed straight to the waveform view.
        recordManager.setRecordDataListener { data -> binding.audioView.setWaveData(data) }
    }

    /**
     * Works as a toggle. While recording it pauses and labels the button for the next start.
     * Otherwise it resumes when paused, starts fresh when idle, and marks recording. isPause stays
     * true after a resume, but the next press pauses anyway because isStart is checked first.
     */
    private fun doPlay() {
        if (isStart) {
            recordManager.pause()
            binding.audioRecord.text = "开始"
            isPause = true
            isStart = false
        } else {
            if (isPause) {
                recordManager.resume()
            } else {
                recordManager.start()
            }
            binding.audioRecord.text = "暂停"
            isStart = true
        }
    }

    /**
     * Resets both flags, so the next press of the record button starts a new recording rather than
     * resuming.
     */
    private fun doStop() {
        recordManager.stop()
        binding.audioRecord.text = "开始"
        isPause = false
        isStart = false
    }
}
