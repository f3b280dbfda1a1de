/*
 * Holds business-day dates, holiday flags and reference tables in one Spring singleton bean, with
 * Lombok generating getters and setters for every field. The date fields keep days as int values,
 * each paired with a day-count and a holiday flag. The lists and maps can be replaced through the
 * generated setters. The four lookup methods scan those lists linearly and return the first row
 * whose key matches, or null when none does.
 */
package com.zalratro.txcontrol.buffer.mg;

import com.zalratro.txcontrol.buffer.Curr;
import com.zalratro.txcontrol.buffer.TxBizDate;
import com.zalratro.txcontrol.dto.vo.BctlTable;
import com.zalratro.txcontrol.util.text.format.FormatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Singleton scope means every injection point shares this one mutable instance, so a value set by
 * one caller is seen by all.
 */
@Slf4j
@Component
@Scope("singleton")
@Data
public class MgGlobal {

  /**
   * Used only by the branch lookups to format the branch number before comparing it.
   */
  @Autowired
  private FormatUtil formatUtil;

  private String sysSyncNo = "";
  private String branchSyncNo = "";
  private int ctlflg = 0;
  private int batchdy = 0;
  private int tbsdy;
  private int nbsdy;
  private int nnbsdy; //次次營業日西元
  private int n3bsdy; //次次次營業日西元
  private int n4bsdy; //次4次營業日西元
  private int n5bsdy; //次5次營業日西元
  private int n6bsdy; //次6次營業日西元
  private int lbsdy;  //上營業日(西元年)
  private int llbsdy; //上上營業日(西元年)
  private int l3bsdy; //上上上營業日(西元年)
  private int l4bsdy; //上4上營業日(西元年)
  private int l5bsdy; //上5上營業日(西元年)
  private int lmndy;
  private int tmndy;
  private int fnbsdy;  //次外匯營業日	西元年月日
  private int lfnbsdy; //上外匯營業日	西元年月日
  private int ndycnt;

  private int nndycnt; //相差日數(次次)
  private int n3dycnt; //相差日數(次次次)
  private int n4dycnt; //相差日數(次4次)
  private int n5dycnt; //相差日數(次5次)
  private int n6dycnt; //相差日數(次6次)
  private int ldycnt;  //相差日數(上)
  private int lldycnt; //相差日數(上上)
  private int l3dycnt; //相差日數(上上上)
  private int l4dycnt; //相差日數(上4上)
  private int l5dycnt; //相差日數(上5上)
  /**
   * Holiday flags start at 0, which the field comments define as a normal day, until they are set.
   */
  private int tbsdyf = 0;
  private int nbsdyf = 0;
  private int nnbsdyf = 0;//次次營業日假別 0:平常日 1:放假
  private int n3bsdyf = 0; //次次次營業日假別	0:平常日 1:放假
  private int n4bsdyf = 0; //次四次營業日假別	0:平常日 1:放假
  private int n5bsdyf = 0; //次五次營業日假別	0:平常日 1:放假
  private int n6bsdyf = 0; //次六次營業日假別	0:平常日 1:放假
  private int lbsdyf = 0;  //上營業日假別 	0:平常日 1:放假
  private int llbsdyf = 0; //上上營業日假別 	0:平常日 1:放假
  private int l3bsdyf = 0; //上上上營業日假別	0:平常日 1:放假
  private int l4bsdyf = 0; //上四上營業日假別	0:平常日 1:放假
  private int l5bsdyf = 0; //上五上營業日假別	0:平常日 1:放假
  private int lmndyf = 0;
  private int tmndyf = 0;
  private int fnbsdyf = 0;//次外匯營業日假別0:平常日 1:放假
  private int lfnbsdyf = 0; //上外匯營業日假別0:平常日 1:放假
  private int holidy = 0;
  private int weekly = 0;
  private int timecd = 0;
  private int hhmmss = 0;
  private int todayctl = 0;
  private int nextdyctl = 0;
  private int daytonight = 0;
  /**
   * Collections start empty rather than null, so the lookups return null instead of failing before
   * any data is set.
   */
  private List<Fepspt> fepspts = new ArrayList<Fepspt>();
  private List<Bctl> bctls = new ArrayList<Bctl>();
  private List<BctlTable> bctlTables = new ArrayList<>();
  private List<Curr> currList = new ArrayList<>();
  private Map<String, TxBizDate> txBizDateMap = new HashMap<>();
  private Map<String, String> sFtpFolderList = new HashMap<>();

  /**
   * Converts brno to text and passes it through pad9 with 3 before comparing it with each Bctl's
   * brno string, so 5 matches only a stored code in the form pad9 gives; if several rows match,
   * the first in list order wins.
   */
  public Bctl getBctl(int brno) {
    List<Bctl> bctlList = new ArrayList<>();
    bctlList.addAll(
        this.bctls.stream().filter(b -> b.getBrno().equals(formatUtil.pad9(String.valueOf(brno), 3)))
            .collect(Collectors.toList()));
    return bctlList.isEmpty() ? null : bctlList.get(0);
  }

  /**
   * Same matching rule as getBctl, but applied to the bctlTables list.
   */
  public BctlTable getBctlTable(int brno) {
    List<BctlTable> bctlTableList = new ArrayList<>(bctlTables.stream()
        .filter(b -> b.getBrno().equals(formatUtil.pad9(String.valueOf(brno), 3)))
        .collect(Collectors.toList()));
    return bctlTableList.isEmpty() ? null : bctlTableList.get(0);
  }

  /**
   * Exact, case-sensitive String.equals on the currency code; the first match is returned.
   */
  public Curr getCurrByCurcd(String curcd) {
    List<Curr> currs = this.currList.stream().filter(b -> b.getCurcd().equals(curcd))
        .collect(Collectors.toList());
    return currs.isEmpty() ? null : currs.get(0);
  }

  /**
   * Matches on the swfnam field rather than curcd, so a name lookup cannot find a row by its code.
   */
  public Curr getCurrByCurNm(String curNm) {
    List<Curr> currs = this.currList.stream().filter(b -> b.getSwfnam().equals(curNm))
        .collect(Collectors.toList());
    return currs.isEmpty() ? null : currs.get(0);
  }
}
