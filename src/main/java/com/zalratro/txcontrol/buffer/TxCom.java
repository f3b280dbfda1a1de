/*
 * Holds the mutable control state carried with one transaction: logical-day values with matching
 * flags and day counts, control codes, the online, batch or async mode, authorization messages,
 * transaction type, rerun marker, result and error fields, and related request and entity lists.
 * Lombok generates the accessors, equals, hashCode and toString. The predicate methods at the end
 * only read fields, comparing mode, type and print settings with codes from Constant, and the
 * posting-day helpers write accdyfg as 0 or 1. New instances start in online mode with a success
 * result, rerun off and an empty authorization list.
 */
package com.zalratro.txcontrol.buffer;

import com.zalratro.txcontrol.adapter.RequestSvcCase;
import com.zalratro.txcontrol.buffer.vo.TpMap;
import com.zalratro.txcontrol.eum.Constant;
import com.zalratro.txcontrol.jpa.entities.Entitie;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

// 在此專案中前綴字含 *bsd* 指涉邏輯日(logical day)
@Slf4j
@EqualsAndHashCode
@ToString
public class TxCom {
    /** 是否需要雙線列印. */
    @Setter
    @Getter
    private String doubleLine;

    // region TDCSCNT
    /** TDCSCNT: 交易控制碼. */
    @Getter
    @Setter
    private int ctlflg = 0;

    // region 邏輯日輔助欄位
    /** 本日(t). */
    @Setter
    @Getter
    private int tbsdy = 0;

    /** 次日(n). */
    @Setter
    @Getter
    private int nbsdy = 0;

    /** 次次日(n+1). */
    @Setter
    @Getter
    private int nnbsdy = 0;

    /** 次次次日(n+2). */
    @Setter
    @Getter
    private int n3bsdy = 0;

    /** (n+3) 日. */
    @Setter
    @Getter
    private int n4bsdy = 0;

    /** (n+4) 日. */
    @Setter
    @Getter
    private int n5bsdy = 0;

    @Setter
    @Getter
    private int n6bsdy = 0;

    /** 昨日(l). */
    @Setter
    @Getter
    private int lbsdy = 0;

    /** 昨昨日(l-1). */
    @Setter
    @Getter
    private int llbsdy = 0;

    /** (l-2) 日. */
    @Setter
    @Getter
    private int l3bsdy = 0;

    /** (l-3) 日. */
    @Setter
    @Getter
    private int l4bsdy = 0;

    /** (l-4) 日. */
    @Setter
    @Getter
    private int l5bsdy = 0;

    /** 邏輯日上月日(lmndy). */
    @Setter
    @Getter
    private int lmndy = 0;

    /** 邏輯日次月日(tmndy). */
    @Setter
    @Getter
    private int tmndy = 0;

    /** 邏輯日次邏輯日(fnbsdy). */
    @Setter
    @Getter
    private int fnbsdy = 0;

    /** 邏輯日上邏輯日(lfnbsdy). */
    @Setter
    @Getter
    private int lfnbsdy = 0;
    // endregion

    // region Flag
    /** 本日(t). */
    @Setter
    @Getter
    private int tbsdyf = 0;

    /** 次日(n). */
    @Setter
    @Getter
    private int nbsdyf = 0;

    /** 次次日(n+1). */
    @Setter
    @Getter
    private int nnbsdyf = 0;

    /** 次次次日(n+2). */
    @Setter
    @Getter
    private int n3bsdyf = 0;

    /** (n+3) 日. */
    @Setter
    @Getter
    private int n4bsdyf = 0;

    /** (n+4) 日. */
    @Setter
    @Getter
    private int n5bsdyf = 0;

    @Setter
    @Getter
    private int n6bsdyf = 0;

    /** 昨日(l). */
    @Setter
    @Getter
    private int lbsdyf = 0;

    /** 昨昨日(l-1). */
    @Setter
    @Getter
    private int llbsdyf = 0;

    /** (l-2) 日. */
    @Setter
    @Getter
    private int l3bsdyf = 0;

    /** (l-3) 日. */
    @Setter
    @Getter
    private int l4bsdyf = 0;

    /** (l-4) 日. */
    @Setter
    @Getter
    private int l5bsdyf = 0;

    /** 上月日. */
    @Setter
    @Getter
    private int lmndyf = 0;

    /** 次月日. */
    @Setter
    @Getter
    private int tmndyf = 0;

    /** 次邏輯日. */
    @Setter
    @Getter
    private int fnbsdyf = 0;

    /** 上邏輯日. */
    @Setter
    @Getter
    private int lfnbsdyf = 0;

    /**
     * Day-count fields for the n and l offsets, each an int starting at 0; this class reads or
     * writes them only through the generated accessors.
     */
    @Setter
    @Getter
    private int ndycnt = 0;

    @Setter
    @Getter
    private int nndycnt = 0;

    @Setter
    @Getter
    private int n3dycnt = 0;

    @Setter
    @Getter
    private int n4dycnt = 0;

    @Setter
    @Getter
    private int n5dycnt = 0;

    @Setter
    @Getter
    private int n6dycnt = 0;

    @Setter
    @Getter
    private int ldycnt = 0;

    @Setter
    @Getter
    private int lldycnt = 0;

    @Setter
    @Getter
    private int l3dycnt = 0;

    @Setter
    @Getter
    private int l4dycnt = 0;

    @Setter
    @Getter
    private int l5dycnt = 0;

    /** 周日. */
    @Setter
    @Getter
    private int weekly = 0;

    /** 假日. */
    @Setter
    @Getter
    private int holidy = 0;

    /** 存款時段. */
    @Setter
    @Getter
    private int timecd = 0;

    @Setter
    @Getter
    private int hhmmss = 0;

    /** 當日約定帳號設定管制註記. */
    @Setter
    @Getter
    private int todayctl = 0;

    @Setter
    @Getter
    private int nextdyctl = 0;

    /** 當日轉下邏輯日. */
    @Setter
    @Getter
    private int daytonight = 0;

    /** MTTPCNT: 多筆交易執行數. */
    @Setter
    @Getter
    private int mttpcnt = 0;

    /** CASHCNT: 科目現解設定. */
    @Setter
    @Getter
    private int cashcnt = 0;

    @Setter
    @Getter
    private int chest = 0;

    /** AUTHCNT, 一般授權設定 */
    @Setter
    @Getter
    private int achcode = 0;

    /** AUTHCNT, 高階授權設定 */
    @Setter
    @Getter
    private int ahcode = 0;

    @Setter
    @Getter
    private int extrnac = 0;

    /** ACBACK: A/C Back. */
    @Setter
    @Getter
    private int acback = 0;

    /** BRPASS: 分行別是否存資料時提示訊息. */
    @Setter
    @Getter
    private int brpass = 0;

    /** DELBBBB: 資料表空間設定. */
    @Setter
    @Getter
    private int delbbbb = 0;

    /** ACCTRCNT: 等待科目記錄數量記錄檔-帳號被鎖住次數CNT. */
    @Setter
    @Getter
    private int actrcnt = 0;

    /** ACCNT: 帳號被鎖住次數CNT. */
    @Setter
    @Getter
    private int accnt = 0;

    /** HRTNTX24: 18~24點帳務程式主機異動總筆數. */
    @Setter
    @Getter
    private int hrotx24 = 0;
    // endregion

    /** 入帳日註記(0:當日; 1:次日). */
    @Setter
    @Getter
    private int accdyfg = 0;

    /** 指定分行號碼. */
    @Setter
    @Getter
    private String sbrno = "";

    /** Batch流程註記. */
    @Setter
    @Getter
    private String batchFg = Constant.ONLINE.getCode();

    /** 交易授權訊息陣列. */
    @Getter
    @Setter
    private List<String> authLi = new ArrayList<>();

    /** 電文對應表. */
    @Setter
    @Getter
    private TpMap tpMap;

    /**
     * Kept as an Integer but checked by its string form, so a txType of 1 is tested as "1"; a null
     * value becomes "null" and every type check returns false.
     */
    @Setter
    @Getter
    private Integer txType = 0;

    /** 重新執行 0:N; 1:Y. */
    @Setter
    @Getter
    private String runType = Constant.OFF.getCode();

    @Setter
    @Getter
    private String xBotStatus = Constant.X_BOT_STATUS_OK.getCode();

    @Setter
    @Getter
    private Integer totalCount = 0;

    /** 交易成功或失敗. */
    @Setter
    @Getter
    private String txresut = Constant.TXRESULT_S.getCode();

    @Setter
    @Getter
    private boolean responseCompleted = false;

    /**
     * Error id and message both start as the Constant.EMPTY code rather than null, so they can be
     * compared without a null check.
     */
    @Setter
    @Getter
    private String errorMsgId = Constant.EMPTY.getCode();

    @Setter
    @Getter
    private String errorMsg = Constant.EMPTY.getCode();

    /**
     * Starts as an empty list, but the generated setter can replace it with any list, including
     * null.
     */
    @Getter
    @Setter
    private List<RequestSvcCase> s006RequestSvcCases = new ArrayList<>();

    @Setter
    @Getter
    private List<Entitie> exEntities = new ArrayList<>();
    
    // endregion

    public boolean isHasAuth() {
        // True once any authorization message is present; depends on authLi being non-null, which
        // holds by default because it starts as an empty list.
        return !this.authLi.isEmpty();
    }

    public boolean isTxTypeUpd() {
        // String.valueOf turns the number into text so it can be matched against the string code
        // held by Constant.
        return Constant.TXTYPE_UPD.getCode().equals(String.valueOf(this.txType));
    }

    public boolean isTxTypeInq() {
        return Constant.TXTYPE_INQ.getCode().equals(String.valueOf(this.txType));
    }

    public boolean isTxTypeOther() {
        return Constant.TXTYPE_OTH.getCode().equals(String.valueOf(this.txType));
    }

    public boolean isBatch() {
        // Called on batchFg itself, so batchFg must be non-null; a value that matches none of the
        // batch, async or online codes makes all three mode checks false.
        return batchFg.equals(Constant.BATCH.getCode());
    }

    public boolean isAsync() {
        return batchFg.equals(Constant.ASYNC.getCode());
    }

    public boolean isBatchOrAsync() {
        // Groups the two non-online modes, so the result is true for both batch and async.
        return isBatch() || isAsync();
    }

    public boolean isOnlineOrAsync() {
        // Groups online and async, so it is false only in batch mode or when batchFg matches no
        // known code.
        return isOnline() || isAsync();
    }

    public boolean isOnline() {
        return batchFg.equals(Constant.ONLINE.getCode());
    }

    public void setAccdyfg2Nextdy() {
        // Marks posting for the next day; isNextdyacc reads this as 1.
        this.setAccdyfg(1);
    }

    public void setAccdyfg2Today() {
        // Resets posting to the current day, which is also the default value 0.
        this.setAccdyfg(0);
    }

    public boolean isTodayacc() {
        // Tests for exactly 0, so a value other than 0 or 1 set through setAccdyfg makes both this
        // and isNextdyacc false.
        return this.accdyfg == 0;
    }

    /**
     * 是否為次日轉檔.
     * 
     * @return is Y
     */
    public boolean isNextdyacc() {
        // Tests for exactly 1, the value written by setAccdyfg2Nextdy.
        return this.accdyfg == 1;
    }

    public boolean isReRun() {
        // Guards against null first, then compares with the literal "1" and not a Constant code;
        // for example the default Constant.OFF code or any other string gives false.
        return !Objects.isNull(runType) && runType.equals("1");
    }

    /**
     * 是否為雙線列印.
     *
     * @return Y: 雙線列印
     */
    public boolean isDoubleLine() {
        // The constant is on the left of equals, so a null doubleLine, which is its starting value
        // since the field has no initializer, returns false instead of throwing.
        return Constant.DOUBLE_LINE_ON.getCode().equals(getDoubleLine());
    }
}
