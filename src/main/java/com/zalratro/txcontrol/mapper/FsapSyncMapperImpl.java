/*
 * Turns string-keyed field maps into buffer and entity objects, and copies business-date fields
 * between TxBizDate, MgGlobal and TxCom. Each map-reading method returns null for a null map and
 * sets a field only when its key is present, so an absent key leaves the new object's default in
 * place; numeric fields are parsed as they are read. Date data can flow from a map or an MgGlobal
 * into a TxBizDate, and from that TxBizDate into an existing MgGlobal or TxCom; mg2Txcom and
 * newMgGlobal copy from an MgGlobal directly. The class keeps no fields, so its methods share no
 * state and need no call order.
 */
package com.zalratro.txcontrol.mapper;

import com.zalratro.txcontrol.buffer.Curr;
import com.zalratro.txcontrol.buffer.TxBizDate;
import com.zalratro.txcontrol.buffer.TxCom;
import com.zalratro.txcontrol.buffer.mg.Bctl;
import com.zalratro.txcontrol.buffer.mg.Fepspt;
import com.zalratro.txcontrol.buffer.mg.MgGlobal;
import com.zalratro.txcontrol.dto.entities.AcctblBus;
import com.zalratro.txcontrol.dto.vo.BctlTable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Holds no fields, so the single Spring-managed instance carries nothing from one call to the
 * next.
 */
@Component
public class FsapSyncMapperImpl implements FsapSyncMapper {

	/**
	 * Builds a BctlTable from a field map by copying each value unchanged as a string. There is no
	 * parsing, trimming or validation, so whatever text arrives, including an empty string, lands
	 * in the field. A key present with a null value sets the field to null. A missing key skips
	 * the setter and leaves the field as the BctlTable constructor left it. Keys not listed here
	 * are ignored.
	 */
	@Override
	public BctlTable map2SY201Fld(Map<String, String> sY201Fld) {
		if (sY201Fld == null) {
			return null;
		}

		BctlTable bctlTable = new BctlTable();

		// Each block tests containsKey rather than the value, which separates a key that is
		// present but null (field set to null) from a key that is absent (setter never called).
		if (sY201Fld.containsKey("rgno")) {
			bctlTable.setRgno(sY201Fld.get("rgno"));
		}
		if (sY201Fld.containsKey("area")) {
			bctlTable.setArea(sY201Fld.get("area"));
		}
		if (sY201Fld.containsKey("brno")) {
			bctlTable.setBrno(sY201Fld.get("brno"));
		}
		if (sY201Fld.containsKey("flag")) {
			bctlTable.setFlag(sY201Fld.get("flag"));
		}
		if (sY201Fld.containsKey("boff")) {
			bctlTable.setBoff(sY201Fld.get("boff"));
		}
		if (sY201Fld.containsKey("micr")) {
			bctlTable.setMicr(sY201Fld.get("micr"));
		}
		if (sY201Fld.containsKey("frex")) {
			bctlTable.setFrex(sY201Fld.get("frex"));
		}
		if (sY201Fld.containsKey("rtolbr")) {
			bctlTable.setRtolbr(sY201Fld.get("rtolbr"));
		}
		if (sY201Fld.containsKey("rcltm")) {
			bctlTable.setRcltm(sY201Fld.get("rcltm"));
		}
		if (sY201Fld.containsKey("ru1tm")) {
			bctlTable.setRu1tm(sY201Fld.get("ru1tm"));
		}
		if (sY201Fld.containsKey("dcltm")) {
			bctlTable.setDcltm(sY201Fld.get("dcltm"));
		}
		if (sY201Fld.containsKey("du1tm")) {
			bctlTable.setDu1tm(sY201Fld.get("du1tm"));
		}
		if (sY201Fld.containsKey("brname")) {
			bctlTable.setBrname(sY201Fld.get("brname"));
		}
		if (sY201Fld.containsKey("afcbvd")) {
			bctlTable.setAfcbvd(sY201Fld.get("afcbvd"));
		}
		if (sY201Fld.containsKey("afcbvl")) {
			bctlTable.setAfcbvl(sY201Fld.get("afcbvl"));
		}
		if (sY201Fld.containsKey("afcbvf")) {
			bctlTable.setAfcbvf(sY201Fld.get("afcbvf"));
		}
		if (sY201Fld.containsKey("afcbvr1")) {
			bctlTable.setAfcbvr1(sY201Fld.get("afcbvr1"));
		}
		if (sY201Fld.containsKey("afcbvr2")) {
			bctlTable.setAfcbvr2(sY201Fld.get("afcbvr2"));
		}
		if (sY201Fld.containsKey("afcbvr3")) {
			bctlTable.setAfcbvr3(sY201Fld.get("afcbvr3"));
		}
		if (sY201Fld.containsKey("prefix")) {
			bctlTable.setPrefix(sY201Fld.get("prefix"));
		}
		if (sY201Fld.containsKey("monbr")) {
			bctlTable.setMonbr(sY201Fld.get("monbr"));
		}
		if (sY201Fld.containsKey("maincd")) {
			bctlTable.setMaincd(sY201Fld.get("maincd"));
		}
		if (sY201Fld.containsKey("xrate")) {
			bctlTable.setXrate(sY201Fld.get("xrate"));
		}
		if (sY201Fld.containsKey("lastdt")) {
			bctlTable.setLastdt(sY201Fld.get("lastdt"));
		}
		// Keys are matched exactly as written here, so this field is filled only when the map uses
		// the key "classs" with that spelling.
		if (sY201Fld.containsKey("classs")) {
			bctlTable.setClasss(sY201Fld.get("classs"));
		}
		if (sY201Fld.containsKey("seq")) {
			bctlTable.setSeq(sY201Fld.get("seq"));
		}
		if (sY201Fld.containsKey("chnam")) {
			bctlTable.setChnam(sY201Fld.get("chnam"));
		}
		if (sY201Fld.containsKey("mngnam")) {
			bctlTable.setMngnam(sY201Fld.get("mngnam"));
		}
		if (sY201Fld.containsKey("actenam")) {
			bctlTable.setActenam(sY201Fld.get("actenam"));
		}
		if (sY201Fld.containsKey("arcd")) {
			bctlTable.setArcd(sY201Fld.get("arcd"));
		}
		if (sY201Fld.containsKey("zipcd")) {
			bctlTable.setZipcd(sY201Fld.get("zipcd"));
		}
		if (sY201Fld.containsKey("adr")) {
			bctlTable.setAdr(sY201Fld.get("adr"));
		}
		if (sY201Fld.containsKey("lmngno")) {
			bctlTable.setLmngno(sY201Fld.get("lmngno"));
		}
		if (sY201Fld.containsKey("lmngnam")) {
			bctlTable.setLmngnam(sY201Fld.get("lmngnam"));
		}
		if (sY201Fld.containsKey("lempno")) {
			bctlTable.setLempno(sY201Fld.get("lempno"));
		}
		if (sY201Fld.containsKey("lempnam")) {
			bctlTable.setLempnam(sY201Fld.get("lempnam"));
		}
		if (sY201Fld.containsKey("chcd")) {
			bctlTable.setChcd(sY201Fld.get("chcd"));
		}
		if (sY201Fld.containsKey("bqcls")) {
			bctlTable.setBqcls(sY201Fld.get("bqcls"));
		}
		if (sY201Fld.containsKey("ckbr")) {
			bctlTable.setCkbr(sY201Fld.get("ckbr"));
		}
		if (sY201Fld.containsKey("binbr")) {
			bctlTable.setBinbr(sY201Fld.get("binbr"));
		}
		if (sY201Fld.containsKey("sedckcls")) {
			bctlTable.setSedckcls(sY201Fld.get("sedckcls"));
		}
		if (sY201Fld.containsKey("ekpfix")) {
			bctlTable.setEkpfix(sY201Fld.get("ekpfix"));
		}
		if (sY201Fld.containsKey("email")) {
			bctlTable.setEmail(sY201Fld.get("email"));
		}
		if (sY201Fld.containsKey("telno")) {
			bctlTable.setTelno(sY201Fld.get("telno"));
		}
		if (sY201Fld.containsKey("nseqno")) {
			bctlTable.setNseqno(sY201Fld.get("nseqno"));
		}
		if (sY201Fld.containsKey("cseqno")) {
			bctlTable.setCseqno(sY201Fld.get("cseqno"));
		}
		if (sY201Fld.containsKey("sname")) {
			bctlTable.setSname(sY201Fld.get("sname"));
		}
		if (sY201Fld.containsKey("ipadr")) {
			bctlTable.setIpadr(sY201Fld.get("ipadr"));
		}
		if (sY201Fld.containsKey("olintcd")) {
			bctlTable.setOlintcd(sY201Fld.get("olintcd"));
		}
		if (sY201Fld.containsKey("goldcd")) {
			bctlTable.setGoldcd(sY201Fld.get("goldcd"));
		}
		if (sY201Fld.containsKey("entpno")) {
			bctlTable.setEntpno(sY201Fld.get("entpno"));
		}
		if (sY201Fld.containsKey("taxno")) {
			bctlTable.setTaxno(sY201Fld.get("taxno"));
		}
		if (sY201Fld.containsKey("entpname")) {
			bctlTable.setEntpname(sY201Fld.get("entpname"));
		}
		if (sY201Fld.containsKey("gold")) {
			bctlTable.setGold(sY201Fld.get("gold"));
		}
		if (sY201Fld.containsKey("city")) {
			bctlTable.setCity(sY201Fld.get("city"));
		}
		if (sY201Fld.containsKey("afcbvl1")) {
			bctlTable.setAfcbvl1(sY201Fld.get("afcbvl1"));
		}
		if (sY201Fld.containsKey("sbrno")) {
			bctlTable.setSbrno(sY201Fld.get("sbrno"));
		}
		if (sY201Fld.containsKey("acflg")) {
			bctlTable.setAcflg(sY201Fld.get("acflg"));
		}
		if (sY201Fld.containsKey("acdate")) {
			bctlTable.setAcdate(sY201Fld.get("acdate"));
		}
		if (sY201Fld.containsKey("brlvl")) {
			bctlTable.setBrlvl(sY201Fld.get("brlvl"));
		}
		if (sY201Fld.containsKey("brcls")) {
			bctlTable.setBrcls(sY201Fld.get("brcls"));
		}
		if (sY201Fld.containsKey("brclseq")) {
			bctlTable.setBrclseq(sY201Fld.get("brclseq"));
		}
		if (sY201Fld.containsKey("brclstm")) {
			bctlTable.setBrclstm(sY201Fld.get("brclstm"));
		}
		if (sY201Fld.containsKey("deptcls")) {
			bctlTable.setDeptcls(sY201Fld.get("deptcls"));
		}
		if (sY201Fld.containsKey("deptclseq")) {
			bctlTable.setDeptclseq(sY201Fld.get("deptclseq"));
		}
		if (sY201Fld.containsKey("deptclstm")) {
			bctlTable.setDeptclstm(sY201Fld.get("deptclstm"));
		}
		if (sY201Fld.containsKey("tune")) {
			bctlTable.setTune(sY201Fld.get("tune"));
		}
		if (sY201Fld.containsKey("sumtype")) {
			bctlTable.setSumtype(sY201Fld.get("sumtype"));
		}
		if (sY201Fld.containsKey("acdfg1")) {
			bctlTable.setAcdfg1(sY201Fld.get("acdfg1"));
		}
		if (sY201Fld.containsKey("acdfg2")) {
			bctlTable.setAcdfg2(sY201Fld.get("acdfg2"));
		}
		if (sY201Fld.containsKey("acdfg3")) {
			bctlTable.setAcdfg3(sY201Fld.get("acdfg3"));
		}
		if (sY201Fld.containsKey("bugfg")) {
			bctlTable.setBugfg(sY201Fld.get("bugfg"));
		}
		if (sY201Fld.containsKey("goldfg")) {
			bctlTable.setGoldfg(sY201Fld.get("goldfg"));
		}
		if (sY201Fld.containsKey("brfg")) {
			bctlTable.setBrfg(sY201Fld.get("brfg"));
		}
		if (sY201Fld.containsKey("tlrcash")) {
			bctlTable.setTlrcash(sY201Fld.get("tlrcash"));
		}
		if (sY201Fld.containsKey("reclmt")) {
			bctlTable.setReclmt(sY201Fld.get("reclmt"));
		}
		if (sY201Fld.containsKey("paylmt")) {
			bctlTable.setPaylmt(sY201Fld.get("paylmt"));
		}
		if (sY201Fld.containsKey("freclmt")) {
			bctlTable.setFreclmt(sY201Fld.get("freclmt"));
		}
		if (sY201Fld.containsKey("fpaylmt")) {
			bctlTable.setFpaylmt(sY201Fld.get("fpaylmt"));
		}
		if (sY201Fld.containsKey("uflag1")) {
			bctlTable.setUflag1(sY201Fld.get("uflag1"));
		}
		if (sY201Fld.containsKey("uflag2")) {
			bctlTable.setUflag2(sY201Fld.get("uflag2"));
		}
		if (sY201Fld.containsKey("cardflg")) {
			bctlTable.setCardflg(sY201Fld.get("cardflg"));
		}
		if (sY201Fld.containsKey("tregion")) {
			bctlTable.setTregion(sY201Fld.get("tregion"));
		}
		if (sY201Fld.containsKey("locate")) {
			bctlTable.setLocate(sY201Fld.get("locate"));
		}
		if (sY201Fld.containsKey("locatecd")) {
			bctlTable.setLocatecd(sY201Fld.get("locatecd"));
		}
		if (sY201Fld.containsKey("hstaxno")) {
			bctlTable.setHstaxno(sY201Fld.get("hstaxno"));
		}
		if (sY201Fld.containsKey("fbrname")) {
			bctlTable.setFbrname(sY201Fld.get("fbrname"));
		}
		if (sY201Fld.containsKey("sbrname")) {
			bctlTable.setSbrname(sY201Fld.get("sbrname"));
		}

		// Never null at this point: a non-null map always yields an object, and an empty map gives
		// a BctlTable on which no setter was called.
		return bctlTable;
	}

	/**
	 * Parses business-date values from a field map into a new TxBizDate. Day fields go through
	 * Integer.parseInt, and the holiday, weekday, day-count and time-code fields go through
	 * Short.parseShort. A present key whose value is null, empty, padded with spaces or
	 * non-numeric throws NumberFormatException, and the half-built object is lost. The short
	 * fields also reject values outside -32768..32767, so "32768" throws rather than wrapping.
	 */
	@Override
	public TxBizDate map2TxBizDate(Map<String, String> sYS18Fld) {
		if (sYS18Fld == null) {
			return null;
		}

		TxBizDate txBizDate = new TxBizDate();

		// Only this overload fills holiday and weekdy; the MgGlobal overload below leaves both at
		// their TxBizDate defaults.
		if (sYS18Fld.containsKey("holiday")) {
			txBizDate.setHoliday(Short.parseShort(sYS18Fld.get("holiday")));
		}
		if (sYS18Fld.containsKey("weekdy")) {
			txBizDate.setWeekdy(Short.parseShort(sYS18Fld.get("weekdy")));
		}
		// The text is stored as a number, so leading zeros are not kept: "0012" is stored as 12.
		if (sYS18Fld.containsKey("tbsdy")) {
			txBizDate.setTbsdy(Integer.parseInt(sYS18Fld.get("tbsdy")));
		}
		if (sYS18Fld.containsKey("nbsdy")) {
			txBizDate.setNbsdy(Integer.parseInt(sYS18Fld.get("nbsdy")));
		}
		if (sYS18Fld.containsKey("nnbsdy")) {
			txBizDate.setNnbsdy(Integer.parseInt(sYS18Fld.get("nnbsdy")));
		}
		if (sYS18Fld.containsKey("n3bsdy")) {
			txBizDate.setN3bsdy(Integer.parseInt(sYS18Fld.get("n3bsdy")));
		}
		if (sYS18Fld.containsKey("n4bsdy")) {
			txBizDate.setN4bsdy(Integer.parseInt(sYS18Fld.get("n4bsdy")));
		}
		if (sYS18Fld.containsKey("n5bsdy")) {
			txBizDate.setN5bsdy(Integer.parseInt(sYS18Fld.get("n5bsdy")));
		}
		if (sYS18Fld.containsKey("n6bsdy")) {
			txBizDate.setN6bsdy(Integer.parseInt(sYS18Fld.get("n6bsdy")));
		}
		if (sYS18Fld.containsKey("lbsdy")) {
			txBizDate.setLbsdy(Integer.parseInt(sYS18Fld.get("lbsdy")));
		}
		if (sYS18Fld.containsKey("llbsdy")) {
			txBizDate.setLlbsdy(Integer.parseInt(sYS18Fld.get("llbsdy")));
		}
		if (sYS18Fld.containsKey("l3bsdy")) {
			txBizDate.setL3bsdy(Integer.parseInt(sYS18Fld.get("l3bsdy")));
		}
		if (sYS18Fld.containsKey("l4bsdy")) {
			txBizDate.setL4bsdy(Integer.parseInt(sYS18Fld.get("l4bsdy")));
		}
		if (sYS18Fld.containsKey("l5bsdy")) {
			txBizDate.setL5bsdy(Integer.parseInt(sYS18Fld.get("l5bsdy")));
		}
		if (sYS18Fld.containsKey("lmndy")) {
			txBizDate.setLmndy(Integer.parseInt(sYS18Fld.get("lmndy")));
		}
		if (sYS18Fld.containsKey("tmndy")) {
			txBizDate.setTmndy(Integer.parseInt(sYS18Fld.get("tmndy")));
		}
		if (sYS18Fld.containsKey("fnbsdy")) {
			txBizDate.setFnbsdy(Integer.parseInt(sYS18Fld.get("fnbsdy")));
		}
		if (sYS18Fld.containsKey("lfnbsdy")) {
			txBizDate.setLfnbsdy(Integer.parseInt(sYS18Fld.get("lfnbsdy")));
		}
		// Day counts are parsed as short, so a count string like "400" fits but "70000" throws
		// NumberFormatException.
		if (sYS18Fld.containsKey("ndycnt")) {
			txBizDate.setNdycnt(Short.parseShort(sYS18Fld.get("ndycnt")));
		}
		if (sYS18Fld.containsKey("nndycnt")) {
			txBizDate.setNndycnt(Short.parseShort(sYS18Fld.get("nndycnt")));
		}
		if (sYS18Fld.containsKey("n3dycnt")) {
			txBizDate.setN3dycnt(Short.parseShort(sYS18Fld.get("n3dycnt")));
		}
		if (sYS18Fld.containsKey("n4dycnt")) {
			txBizDate.setN4dycnt(Short.parseShort(sYS18Fld.get("n4dycnt")));
		}
		if (sYS18Fld.containsKey("n5dycnt")) {
			txBizDate.setN5dycnt(Short.parseShort(sYS18Fld.get("n5dycnt")));
		}
		if (sYS18Fld.containsKey("n6dycnt")) {
			txBizDate.setN6dycnt(Short.parseShort(sYS18Fld.get("n6dycnt")));
		}
		if (sYS18Fld.containsKey("ldycnt")) {
			txBizDate.setLdycnt(Short.parseShort(sYS18Fld.get("ldycnt")));
		}
		if (sYS18Fld.containsKey("lldycnt")) {
			txBizDate.setLldycnt(Short.parseShort(sYS18Fld.get("lldycnt")));
		}
		if (sYS18Fld.containsKey("l3dycnt")) {
			txBizDate.setL3dycnt(Short.parseShort(sYS18Fld.get("l3dycnt")));
		}
		if (sYS18Fld.containsKey("l4dycnt")) {
			txBizDate.setL4dycnt(Short.parseShort(sYS18Fld.get("l4dycnt")));
		}
		if (sYS18Fld.containsKey("l5dycnt")) {
			txBizDate.setL5dycnt(Short.parseShort(sYS18Fld.get("l5dycnt")));
		}
		if (sYS18Fld.containsKey("timecd")) {
			txBizDate.setTimecd(Short.parseShort(sYS18Fld.get("timecd")));
		}

		return txBizDate;
	}
	
	/**
	 * Builds a TxBizDate from the day and day-count fields held in an MgGlobal. Day fields are
	 * passed straight through. Day counts and the time code are cast to short, which narrows
	 * silently instead of failing, so a source value of 40000 arrives as -25536 (40000 - 65536).
	 * Holiday and weekdy are not copied and keep the TxBizDate defaults, and the formatted *f
	 * fields of MgGlobal are not read at all.
	 */
	@Override
	public TxBizDate map2TxBizDate(MgGlobal mg) {
		if (mg == null) {
			return null;
		}
		TxBizDate txBizDate = new TxBizDate();
		txBizDate.setTbsdy(mg.getTbsdy());
		txBizDate.setNbsdy(mg.getNbsdy());
		txBizDate.setNnbsdy(mg.getNnbsdy());
		txBizDate.setN3bsdy(mg.getN3bsdy());
		txBizDate.setN4bsdy(mg.getN4bsdy());
		txBizDate.setN5bsdy(mg.getN5bsdy());
		txBizDate.setN6bsdy(mg.getN6bsdy());
		txBizDate.setLbsdy(mg.getLbsdy());
		txBizDate.setLlbsdy(mg.getLlbsdy());
		txBizDate.setL3bsdy(mg.getL3bsdy());
		txBizDate.setL4bsdy(mg.getL4bsdy());
		txBizDate.setL5bsdy(mg.getL5bsdy());
		txBizDate.setLmndy(mg.getLmndy());
		txBizDate.setTmndy(mg.getTmndy());
		txBizDate.setFnbsdy(mg.getFnbsdy());
		txBizDate.setLfnbsdy(mg.getLfnbsdy());
		// The narrowing cast keeps only the low 16 bits, so a count above 32767 comes out with its
		// sign changed rather than raising an error.
		txBizDate.setNdycnt((short) mg.getNdycnt());
		txBizDate.setNndycnt((short) mg.getNndycnt());
		txBizDate.setN3dycnt((short) mg.getN3dycnt());
		txBizDate.setN4dycnt((short) mg.getN4dycnt());
		txBizDate.setN5dycnt((short) mg.getN5dycnt());
		txBizDate.setN6dycnt((short) mg.getN6dycnt());
		txBizDate.setLdycnt((short) mg.getLdycnt());
		txBizDate.setLldycnt((short) mg.getLldycnt());
		txBizDate.setL3dycnt((short) mg.getL3dycnt());
		txBizDate.setL4dycnt((short) mg.getL4dycnt());
		txBizDate.setL5dycnt((short) mg.getL5dycnt());
		txBizDate.setTimecd((short) mg.getTimecd());
		return txBizDate;
	}
	
	/**
	 * Writes the day, day-count and time-code fields of a TxBizDate into an existing MgGlobal,
	 * overwriting what it held. Every other MgGlobal field, such as the formatted *f values, the
	 * lists and the maps, stays as it was. A null source leaves the target untouched, while a null
	 * target with a non-null source throws NullPointerException at the first setter. Holiday and
	 * weekdy are not transferred.
	 */
	@Override
	public void txBizDate2MG(TxBizDate source, MgGlobal target) {
		if (source == null) {
			return;
		}
		target.setTbsdy(source.getTbsdy());
		target.setNbsdy(source.getNbsdy());
		target.setNnbsdy(source.getNnbsdy());
		target.setN3bsdy(source.getN3bsdy());
		target.setN4bsdy(source.getN4bsdy());
		target.setN5bsdy(source.getN5bsdy());
		target.setN6bsdy(source.getN6bsdy());
		target.setLbsdy(source.getLbsdy());
		target.setLlbsdy(source.getLlbsdy());
		target.setL3bsdy(source.getL3bsdy());
		target.setL4bsdy(source.getL4bsdy());
		target.setL5bsdy(source.getL5bsdy());
		target.setLmndy(source.getLmndy());
		target.setTmndy(source.getTmndy());
		target.setFnbsdy(source.getFnbsdy());
		target.setLfnbsdy(source.getLfnbsdy());
		target.setNdycnt(source.getNdycnt());
		target.setNndycnt(source.getNndycnt());
		target.setN3dycnt(source.getN3dycnt());
		target.setN4dycnt(source.getN4dycnt());
		target.setN5dycnt(source.getN5dycnt());
		target.setN6dycnt(source.getN6dycnt());
		target.setLdycnt(source.getLdycnt());
		target.setLldycnt(source.getLldycnt());
		target.setL3dycnt(source.getL3dycnt());
		target.setL4dycnt(source.getL4dycnt());
		target.setL5dycnt(source.getL5dycnt());
		target.setTimecd(source.getTimecd());
		return;
	}

	/**
	 * Overwrites, in an existing TxCom, the same date fields that txBizDate2MG writes to MgGlobal.
	 * Every other TxCom field, including ctlflg and the formatted *f values, is left unchanged. A
	 * null source returns early without touching the target; with a non-null source, a null target
	 * throws NullPointerException. The body matches updateTxCom field for field, so a change to
	 * one list of fields needs the same change in the other to keep both paths writing the same
	 * TxCom state.
	 */
	@Override
	public void txBizDate2TxCom(TxBizDate source, TxCom target) {
		if (source == null) {
			return;
		}		
		target.setTbsdy(source.getTbsdy());
		target.setNbsdy(source.getNbsdy());
		target.setNnbsdy(source.getNnbsdy());
		target.setN3bsdy(source.getN3bsdy());
		target.setN4bsdy(source.getN4bsdy());
		target.setN5bsdy(source.getN5bsdy());
		target.setN6bsdy(source.getN6bsdy());
		target.setLbsdy(source.getLbsdy());
		target.setLlbsdy(source.getLlbsdy());
		target.setL3bsdy(source.getL3bsdy());
		target.setL4bsdy(source.getL4bsdy());
		target.setL5bsdy(source.getL5bsdy());
		target.setLmndy(source.getLmndy());
		target.setTmndy(source.getTmndy());
		target.setFnbsdy(source.getFnbsdy());
		target.setLfnbsdy(source.getLfnbsdy());
		target.setNdycnt(source.getNdycnt());
		target.setNndycnt(source.getNndycnt());
		target.setN3dycnt(source.getN3dycnt());
		target.setN4dycnt(source.getN4dycnt());
		target.setN5dycnt(source.getN5dycnt());
		target.setN6dycnt(source.getN6dycnt());
		target.setLdycnt(source.getLdycnt());
		target.setLldycnt(source.getLldycnt());
		target.setL3dycnt(source.getL3dycnt());
		target.setL4dycnt(source.getL4dycnt());
		target.setL5dycnt(source.getL5dycnt());
		target.setTimecd(source.getTimecd());
	}

	/**
	 * Builds a Curr from only two keys, curcd and swfnam, copied as strings; every other key in
	 * the map is ignored. A null map gives null, and an empty map gives a Curr on which neither
	 * setter was called.
	 */
	@Override
	public Curr map2Curr(Map<String, String> sYS62Fld) {
		if (sYS62Fld == null) {
			return null;
		}

		Curr curr = new Curr();

		if (sYS62Fld.containsKey("curcd")) {
			curr.setCurcd(sYS62Fld.get("curcd"));
		}
		if (sYS62Fld.containsKey("swfnam")) {
			curr.setSwfnam(sYS62Fld.get("swfnam"));
		}

		return curr;
	}

	/**
	 * Copies five fields (brno, sbrno, rcltm, afcbvd and chnam) from a BctlTable onto an existing
	 * Bctl. Every other Bctl field, including the numeric class and level fields filled by
	 * map2Bctl, keeps its current value. There is no containsKey-style test here, so a null in the
	 * source overwrites the target with null. A null source leaves the target untouched.
	 */
	@Override
	public void tableUpdate2Bctl(BctlTable source, Bctl target) {
		if (source == null) {
			return;
		}
		target.setBrno(source.getBrno());
		target.setSbrno(source.getSbrno());
		target.setRcltm(source.getRcltm());
		target.setAfcbvd(source.getAfcbvd());
		target.setChnam(source.getChnam());
		return;
	}

	/**
	 * Builds a Bctl from a field map. Numeric fields are converted through the mapShort and mapInt
	 * helpers rather than parsed here, so how those helpers treat empty or bad input decides
	 * whether this method fails. The remaining fields are copied as strings.
	 */
	@Override
	public Bctl map2Bctl(Map<String, String> sY102Fld) {
		if (sY102Fld == null) {
			return null;
		}

		Bctl bctl = new Bctl();

		// brno and sbrno are the only fields given a fallback: a missing key stores an empty
		// string, so this method never leaves them unset. A key mapped to null still stores null.
		if (sY102Fld.containsKey("brno")) {
			bctl.setBrno(sY102Fld.get("brno"));
		}else {
			bctl.setBrno("");
		}
		if (sY102Fld.containsKey("sbrno")) {
			bctl.setSbrno(sY102Fld.get("sbrno"));
		}else {
			bctl.setSbrno("");
		}
		if (sY102Fld.containsKey("acflg")) {
			bctl.setAcflg(mapShort(sY102Fld.get("acflg")));
		}
		if (sY102Fld.containsKey("brcls")) {
			bctl.setBrcls(mapShort(sY102Fld.get("brcls")));
		}
		// deptcls1 to deptcls10 are each read from their own numbered key, so a map carrying only
		// some of them fills only those.
		if (sY102Fld.containsKey("deptcls1")) {
			bctl.setDeptcls1(mapShort(sY102Fld.get("deptcls1")));
		}
		if (sY102Fld.containsKey("deptcls2")) {
			bctl.setDeptcls2(mapShort(sY102Fld.get("deptcls2")));
		}
		if (sY102Fld.containsKey("deptcls3")) {
			bctl.setDeptcls3(mapShort(sY102Fld.get("deptcls3")));
		}
		if (sY102Fld.containsKey("deptcls4")) {
			bctl.setDeptcls4(mapShort(sY102Fld.get("deptcls4")));
		}
		if (sY102Fld.containsKey("deptcls5")) {
			bctl.setDeptcls5(mapShort(sY102Fld.get("deptcls5")));
		}
		if (sY102Fld.containsKey("deptcls6")) {
			bctl.setDeptcls6(mapShort(sY102Fld.get("deptcls6")));
		}
		if (sY102Fld.containsKey("deptcls7")) {
			bctl.setDeptcls7(mapShort(sY102Fld.get("deptcls7")));
		}
		if (sY102Fld.containsKey("deptcls8")) {
			bctl.setDeptcls8(mapShort(sY102Fld.get("deptcls8")));
		}
		if (sY102Fld.containsKey("deptcls9")) {
			bctl.setDeptcls9(mapShort(sY102Fld.get("deptcls9")));
		}
		if (sY102Fld.containsKey("deptcls10")) {
			bctl.setDeptcls10(mapShort(sY102Fld.get("deptcls10")));
		}
		// ru1tm goes through mapInt, while rcltm further down is copied as a raw string, so the
		// two time fields of Bctl arrive in different forms.
		if (sY102Fld.containsKey("ru1tm")) {
			bctl.setRu1tm(mapInt(sY102Fld.get("ru1tm")));
		}
		if (sY102Fld.containsKey("tcclsn")) {
			bctl.setTcclsn(mapShort(sY102Fld.get("tcclsn")));
		}
		if (sY102Fld.containsKey("acdate")) {
			bctl.setAcdate(mapInt(sY102Fld.get("acdate")));
		}
		if (sY102Fld.containsKey("brlvl")) {
			bctl.setBrlvl(mapInt(sY102Fld.get("brlvl")));
		}
		if (sY102Fld.containsKey("rcltm")) {
			bctl.setRcltm(sY102Fld.get("rcltm"));
		}
		if (sY102Fld.containsKey("afcbvd")) {
			bctl.setAfcbvd(sY102Fld.get("afcbvd"));
		}
		if (sY102Fld.containsKey("chnam")) {
			bctl.setChnam(sY102Fld.get("chnam"));
		}

		return bctl;
	}

	/**
	 * Builds an AcctblBus entity from a field map. Date fields go through mapDate, the twelve
	 * brchk fields are all derived from the one "brchk" value, and the code fields are parsed with
	 * Integer.parseInt. Name, account and employee fields are copied as strings. Any parse failure
	 * throws and discards the partly filled entity.
	 */
	@Override
	public AcctblBus map2AcctblBus(Map<String, String> sY111Fld) {
		if (sY111Fld == null) {
			return null;
		}

		AcctblBus acctblBus = new AcctblBus();

		// Keys are matched exactly, case included: createDate, lastUpdate, createEmp and
		// lastupdateEmp must arrive with this mixed casing to be picked up.
		if (sY111Fld.containsKey("createDate")) {
			acctblBus.setCreateDate(mapDate(sY111Fld.get("createDate")));
		}
		if (sY111Fld.containsKey("lastUpdate")) {
			acctblBus.setLastUpdate(mapDate(sY111Fld.get("lastUpdate")));
		}
		// The single "brchk" value is read twelve times. Each time it goes to a different
		// mapBrchkN helper, and that helper's string result is parsed with Integer.parseInt. Every
		// helper must therefore return text that parseInt accepts, or the whole mapping throws.
		// When the key is absent, all twelve brchk fields keep their defaults together.
		if (sY111Fld.containsKey("brchk")) {
			acctblBus.setBrchk1(Integer.parseInt(mapBrchk1(sY111Fld.get("brchk"))));
		}
		if (sY111Fld.containsKey("brchk")) {
			acctblBus.setBrchk2(Integer.parseInt(mapBrchk2(sY111Fld.get("brchk"))));
		}
		if (sY111Fld.containsKey("brchk")) {
			acctblBus.setBrchk3(Integer.parseInt(mapBrchk3(sY111Fld.get("brchk"))));
		}
		if (sY111Fld.containsKey("brchk")) {
			acctblBus.setBrchk4(Integer.parseInt(mapBrchk4(sY111Fld.get("brchk"))));
		}
		if (sY111Fld.containsKey("brchk")) {
			acctblBus.setBrchk5(Integer.parseInt(mapBrchk5(sY111Fld.get("brchk"))));
		}
		if (sY111Fld.containsKey("brchk")) {
			acctblBus.setBrchk6(Integer.parseInt(mapBrchk6(sY111Fld.get("brchk"))));
		}
		if (sY111Fld.containsKey("brchk")) {
			acctblBus.setBrchk7(Integer.parseInt(mapBrchk7(sY111Fld.get("brchk"))));
		}
		if (sY111Fld.containsKey("brchk")) {
			acctblBus.setBrchk8(Integer.parseInt(mapBrchk8(sY111Fld.get("brchk"))));
		}
		if (sY111Fld.containsKey("brchk")) {
			acctblBus.setBrchk9(Integer.parseInt(mapBrchk9(sY111Fld.get("brchk"))));
		}
		if (sY111Fld.containsKey("brchk")) {
			acctblBus.setBrchk10(Integer.parseInt(mapBrchk10(sY111Fld.get("brchk"))));
		}
		if (sY111Fld.containsKey("brchk")) {
			acctblBus.setBrchk11(Integer.parseInt(mapBrchk11(sY111Fld.get("brchk"))));
		}
		if (sY111Fld.containsKey("brchk")) {
			acctblBus.setBrchk12(Integer.parseInt(mapBrchk12(sY111Fld.get("brchk"))));
		}
		// String fields are stored unchanged. The numeric codes that follow are parsed with
		// Integer.parseInt, so a value such as "01" becomes 1 and a blank value throws
		// NumberFormatException.
		if (sY111Fld.containsKey("acno")) {
			acctblBus.setAcno(sY111Fld.get("acno"));
		}
		if (sY111Fld.containsKey("sbno")) {
			acctblBus.setSbno(sY111Fld.get("sbno"));
		}
		if (sY111Fld.containsKey("dtlno")) {
			acctblBus.setDtlno(sY111Fld.get("dtlno"));
		}
		if (sY111Fld.containsKey("cname")) {
			acctblBus.setCname(sY111Fld.get("cname"));
		}
		if (sY111Fld.containsKey("crdb")) {
			acctblBus.setCrdb(Integer.parseInt(sY111Fld.get("crdb")));
		}
		if (sY111Fld.containsKey("sbcd")) {
			acctblBus.setSbcd(Integer.parseInt(sY111Fld.get("sbcd")));
		}
		if (sY111Fld.containsKey("dtlcd")) {
			acctblBus.setDtlcd(Integer.parseInt(sY111Fld.get("dtlcd")));
		}
		if (sY111Fld.containsKey("sbaf")) {
			acctblBus.setSbaf(Integer.parseInt(sY111Fld.get("sbaf")));
		}
		if (sY111Fld.containsKey("rvscd")) {
			acctblBus.setRvscd(Integer.parseInt(sY111Fld.get("rvscd")));
		}
		if (sY111Fld.containsKey("rvskind")) {
			acctblBus.setRvskind(Integer.parseInt(sY111Fld.get("rvskind")));
		}
		if (sY111Fld.containsKey("trtype")) {
			acctblBus.setTrtype(Integer.parseInt(sY111Fld.get("trtype")));
		}
		if (sY111Fld.containsKey("bgtctl")) {
			acctblBus.setBgtctl(Integer.parseInt(sY111Fld.get("bgtctl")));
		}
		if (sY111Fld.containsKey("clstype")) {
			acctblBus.setClstype(Integer.parseInt(sY111Fld.get("clstype")));
		}
		if (sY111Fld.containsKey("amortization")) {
			acctblBus.setAmortization(Integer.parseInt(sY111Fld.get("amortization")));
		}
		if (sY111Fld.containsKey("taxcd")) {
			acctblBus.setTaxcd(Integer.parseInt(sY111Fld.get("taxcd")));
		}
		if (sY111Fld.containsKey("stop")) {
			acctblBus.setStop(Integer.parseInt(sY111Fld.get("stop")));
		}
		// ltxdate is parsed as a plain int, so its text must be digits with at most a leading
		// sign; any separator character makes parseInt throw.
		if (sY111Fld.containsKey("ltxdate")) {
			acctblBus.setLtxdate(Integer.parseInt(sY111Fld.get("ltxdate")));
		}
		if (sY111Fld.containsKey("staxcd")) {
			acctblBus.setStaxcd(Integer.parseInt(sY111Fld.get("staxcd")));
		}
		if (sY111Fld.containsKey("code34")) {
			acctblBus.setCode34(Integer.parseInt(sY111Fld.get("code34")));
		}
		if (sY111Fld.containsKey("selcd")) {
			acctblBus.setSelcd(Integer.parseInt(sY111Fld.get("selcd")));
		}
		if (sY111Fld.containsKey("ename")) {
			acctblBus.setEname(sY111Fld.get("ename"));
		}
		if (sY111Fld.containsKey("osbaf")) {
			acctblBus.setOsbaf(Integer.parseInt(sY111Fld.get("osbaf")));
		}
		if (sY111Fld.containsKey("orvscd")) {
			acctblBus.setOrvscd(Integer.parseInt(sY111Fld.get("orvscd")));
		}
		if (sY111Fld.containsKey("createEmp")) {
			acctblBus.setCreateEmp(sY111Fld.get("createEmp"));
		}
		if (sY111Fld.containsKey("lastupdateEmp")) {
			acctblBus.setLastupdateEmp(sY111Fld.get("lastupdateEmp"));
		}

		return acctblBus;
	}

	/**
	 * Builds a Fepspt from the three keys no, brno and tcno, each copied as a string. Other keys
	 * are ignored, and a null map gives null.
	 */
	@Override
	public Fepspt map2Fepspt(Map<String, String> sYS52Fld) {
		if (sYS52Fld == null) {
			return null;
		}
		
		Fepspt fepspt = new Fepspt();

		if (sYS52Fld.containsKey("no")) {
			fepspt.setNo(sYS52Fld.get("no"));
		}
		if (sYS52Fld.containsKey("brno")) {
			fepspt.setBrno(sYS52Fld.get("brno"));
		}
		if (sYS52Fld.containsKey("tcno")) {
			fepspt.setTcno(sYS52Fld.get("tcno"));
		}
		
		return fepspt;
	}

	/**
	 * Creates a new TxCom from an MgGlobal. It copies the control flag, the day and formatted-day
	 * fields, the day counts, weekly, holidy, timecd, hhmmss, and the today, next-day and
	 * day-to-night controls. The sync numbers, batchdy, formatUtil and the lists and maps of
	 * MgGlobal are not carried over. Unlike the MgGlobal overload of map2TxBizDate, no cast is
	 * written here, so each value passes with no narrowing applied by this code.
	 */
	@Override
	public TxCom mg2Txcom(MgGlobal source) {
		if (source == null) {
			return null;
		}

		TxCom txCom = new TxCom();

		txCom.setCtlflg(source.getCtlflg());
		txCom.setTbsdy(source.getTbsdy());
		txCom.setNbsdy(source.getNbsdy());
		txCom.setNnbsdy(source.getNnbsdy());
		txCom.setN3bsdy(source.getN3bsdy());
		txCom.setN4bsdy(source.getN4bsdy());
		txCom.setN5bsdy(source.getN5bsdy());
		txCom.setN6bsdy(source.getN6bsdy());
		txCom.setLbsdy(source.getLbsdy());
		txCom.setLlbsdy(source.getLlbsdy());
		txCom.setL3bsdy(source.getL3bsdy());
		txCom.setL4bsdy(source.getL4bsdy());
		txCom.setL5bsdy(source.getL5bsdy());
		txCom.setLmndy(source.getLmndy());
		txCom.setTmndy(source.getTmndy());
		txCom.setFnbsdy(source.getFnbsdy());
		txCom.setLfnbsdy(source.getLfnbsdy());
		// updateTxCom and txBizDate2TxCom write only the plain day fields, so after either runs,
		// these *f values still hold what this copy took from the MgGlobal.
		txCom.setTbsdyf(source.getTbsdyf());
		txCom.setNbsdyf(source.getNbsdyf());
		txCom.setNnbsdyf(source.getNnbsdyf());
		txCom.setN3bsdyf(source.getN3bsdyf());
		txCom.setN4bsdyf(source.getN4bsdyf());
		txCom.setN5bsdyf(source.getN5bsdyf());
		txCom.setN6bsdyf(source.getN6bsdyf());
		txCom.setLbsdyf(source.getLbsdyf());
		txCom.setLlbsdyf(source.getLlbsdyf());
		txCom.setL3bsdyf(source.getL3bsdyf());
		txCom.setL4bsdyf(source.getL4bsdyf());
		txCom.setL5bsdyf(source.getL5bsdyf());
		txCom.setLmndyf(source.getLmndyf());
		txCom.setTmndyf(source.getTmndyf());
		txCom.setFnbsdyf(source.getFnbsdyf());
		txCom.setLfnbsdyf(source.getLfnbsdyf());
		txCom.setNdycnt(source.getNdycnt());
		txCom.setNndycnt(source.getNndycnt());
		txCom.setN3dycnt(source.getN3dycnt());
		txCom.setN4dycnt(source.getN4dycnt());
		txCom.setN5dycnt(source.getN5dycnt());
		txCom.setN6dycnt(source.getN6dycnt());
		txCom.setLdycnt(source.getLdycnt());
		txCom.setLldycnt(source.getLldycnt());
		txCom.setL3dycnt(source.getL3dycnt());
		txCom.setL4dycnt(source.getL4dycnt());
		txCom.setL5dycnt(source.getL5dycnt());
		txCom.setWeekly(source.getWeekly());
		txCom.setHolidy(source.getHolidy());
		txCom.setTimecd(source.getTimecd());
		txCom.setHhmmss(source.getHhmmss());
		txCom.setTodayctl(source.getTodayctl());
		txCom.setNextdyctl(source.getNextdyctl());
		txCom.setDaytonight(source.getDaytonight());

		return txCom;
	}
	
	/**
	 * Overwrites the date fields of an existing TxCom from a TxBizDate, writing exactly the fields
	 * txBizDate2TxCom writes. A null TxBizDate leaves the TxCom unchanged, and a null TxCom with a
	 * non-null TxBizDate throws NullPointerException. The braceless if covers only the return, so
	 * every setter below runs whenever txBizDate is non-null.
	 */
	@Override
	public void updateTxCom(TxBizDate txBizDate, TxCom txCom) {
		if (txBizDate == null)
			return;
		txCom.setTbsdy(txBizDate.getTbsdy());
		txCom.setNbsdy(txBizDate.getNbsdy());
		txCom.setNnbsdy(txBizDate.getNnbsdy());
		txCom.setN3bsdy(txBizDate.getN3bsdy());
		txCom.setN4bsdy(txBizDate.getN4bsdy());
		txCom.setN5bsdy(txBizDate.getN5bsdy());
		txCom.setN6bsdy(txBizDate.getN6bsdy());
		txCom.setLbsdy(txBizDate.getLbsdy());
		txCom.setLlbsdy(txBizDate.getLlbsdy());
		txCom.setL3bsdy(txBizDate.getL3bsdy());
		txCom.setL4bsdy(txBizDate.getL4bsdy());
		txCom.setL5bsdy(txBizDate.getL5bsdy());
		txCom.setLmndy(txBizDate.getLmndy());
		txCom.setTmndy(txBizDate.getTmndy());
		txCom.setFnbsdy(txBizDate.getFnbsdy());
		txCom.setLfnbsdy(txBizDate.getLfnbsdy());
		txCom.setNdycnt(txBizDate.getNdycnt());
		txCom.setNndycnt(txBizDate.getNndycnt());
		txCom.setN3dycnt(txBizDate.getN3dycnt());
		txCom.setN4dycnt(txBizDate.getN4dycnt());
		txCom.setN5dycnt(txBizDate.getN5dycnt());
		txCom.setN6dycnt(txBizDate.getN6dycnt());
		txCom.setLdycnt(txBizDate.getLdycnt());
		txCom.setLldycnt(txBizDate.getLldycnt());
		txCom.setL3dycnt(txBizDate.getL3dycnt());
		txCom.setL4dycnt(txBizDate.getL4dycnt());
		txCom.setL5dycnt(txBizDate.getL5dycnt());
		txCom.setTimecd(txBizDate.getTimecd());
	}

	/**
	 * Produces a new MgGlobal holding the same values as the given one. Field values are assigned
	 * directly, so whatever getFormatUtil returns is set on the clone without a copy. Each list
	 * and map is copied into a fresh ArrayList or LinkedHashMap, which makes a shallow copy.
	 * Adding or removing entries on the clone leaves the source alone. The Fepspt, Bctl,
	 * BctlTable, Curr and TxBizDate elements are the same instances in both, so changing an
	 * element's fields shows through both objects.
	 */
	@Override
	public MgGlobal newMgGlobal(MgGlobal mgGlobal) {
		if (mgGlobal == null) {
			return null;
		}
		MgGlobal clone = new MgGlobal();
		clone.setFormatUtil(mgGlobal.getFormatUtil());
		clone.setSysSyncNo(mgGlobal.getSysSyncNo());
		clone.setBranchSyncNo(mgGlobal.getBranchSyncNo());
		clone.setCtlflg(mgGlobal.getCtlflg());
		clone.setBatchdy(mgGlobal.getBatchdy());
		clone.setTbsdy(mgGlobal.getTbsdy());
		clone.setNbsdy(mgGlobal.getNbsdy());
		clone.setNnbsdy(mgGlobal.getNnbsdy());
		clone.setN3bsdy(mgGlobal.getN3bsdy());
		clone.setN4bsdy(mgGlobal.getN4bsdy());
		clone.setN5bsdy(mgGlobal.getN5bsdy());
		clone.setN6bsdy(mgGlobal.getN6bsdy());
		clone.setLbsdy(mgGlobal.getLbsdy());
		clone.setLlbsdy(mgGlobal.getLlbsdy());
		clone.setL3bsdy(mgGlobal.getL3bsdy());
		clone.setL4bsdy(mgGlobal.getL4bsdy());
		clone.setL5bsdy(mgGlobal.getL5bsdy());
		clone.setLmndy(mgGlobal.getLmndy());
		clone.setTmndy(mgGlobal.getTmndy());
		clone.setFnbsdy(mgGlobal.getFnbsdy());
		clone.setLfnbsdy(mgGlobal.getLfnbsdy());
		clone.setNdycnt(mgGlobal.getNdycnt());
		clone.setNndycnt(mgGlobal.getNndycnt());
		clone.setN3dycnt(mgGlobal.getN3dycnt());
		clone.setN4dycnt(mgGlobal.getN4dycnt());
		clone.setN5dycnt(mgGlobal.getN5dycnt());
		clone.setN6dycnt(mgGlobal.getN6dycnt());
		clone.setLdycnt(mgGlobal.getLdycnt());
		clone.setLldycnt(mgGlobal.getLldycnt());
		clone.setL3dycnt(mgGlobal.getL3dycnt());
		clone.setL4dycnt(mgGlobal.getL4dycnt());
		clone.setL5dycnt(mgGlobal.getL5dycnt());
		clone.setTbsdyf(mgGlobal.getTbsdyf());
		clone.setNbsdyf(mgGlobal.getNbsdyf());
		clone.setNnbsdyf(mgGlobal.getNnbsdyf());
		clone.setN3bsdyf(mgGlobal.getN3bsdyf());
		clone.setN4bsdyf(mgGlobal.getN4bsdyf());
		clone.setN5bsdyf(mgGlobal.getN5bsdyf());
		clone.setN6bsdyf(mgGlobal.getN6bsdyf());
		clone.setLbsdyf(mgGlobal.getLbsdyf());
		clone.setLlbsdyf(mgGlobal.getLlbsdyf());
		clone.setL3bsdyf(mgGlobal.getL3bsdyf());
		clone.setL4bsdyf(mgGlobal.getL4bsdyf());
		clone.setL5bsdyf(mgGlobal.getL5bsdyf());
		clone.setLmndyf(mgGlobal.getLmndyf());
		clone.setTmndyf(mgGlobal.getTmndyf());
		clone.setFnbsdyf(mgGlobal.getFnbsdyf());
		clone.setLfnbsdyf(mgGlobal.getLfnbsdyf());
		clone.setHolidy(mgGlobal.getHolidy());
		clone.setWeekly(mgGlobal.getWeekly());
		clone.setTimecd(mgGlobal.getTimecd());
		clone.setHhmmss(mgGlobal.getHhmmss());
		clone.setTodayctl(mgGlobal.getTodayctl());
		clone.setNextdyctl(mgGlobal.getNextdyctl());
		clone.setDaytonight(mgGlobal.getDaytonight());

		// A null collection is skipped, so the clone keeps whatever the MgGlobal constructor gives
		// that field rather than receiving an empty list.
		List<Fepspt> fepsptList = mgGlobal.getFepspts();
		if (fepsptList != null) {
			clone.setFepspts(new ArrayList<>(fepsptList));
		}

		List<Bctl> bctlList = mgGlobal.getBctls();
		if (bctlList != null) {
			clone.setBctls(new ArrayList<>(bctlList));
		}

		List<BctlTable> bctlTableList = mgGlobal.getBctlTables();
		if (bctlTableList != null) {
			clone.setBctlTables(new ArrayList<>(bctlTableList));
		}

		List<Curr> currList = mgGlobal.getCurrList();
		if (currList != null) {
			clone.setCurrList(new ArrayList<>(currList));
		}

		Map<String, TxBizDate> txBizDateMap = mgGlobal.getTxBizDateMap();
		if (txBizDateMap != null) {
			// The LinkedHashMap copy constructor inserts entries in the order the source map
			// iterates them, so the clone keeps that iteration order.
			clone.setTxBizDateMap(new LinkedHashMap<>(txBizDateMap));
		}

		Map<String, String> sFtpFolderList = mgGlobal.getSFtpFolderList();
		if (sFtpFolderList != null) {
			clone.setSFtpFolderList(new LinkedHashMap<>(sFtpFolderList));
		}

		return clone;
	}

}
