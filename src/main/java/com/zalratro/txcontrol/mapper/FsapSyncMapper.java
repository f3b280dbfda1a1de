/*
 * Turns string-keyed maps and buffer objects into the business-date, currency, branch-control and
 * related buffers, mostly through MapStruct-implemented methods that fill same-named properties.
 * Strings become numbers through mapShort and mapInt, which fall back to 0 instead of failing. One
 * brchk string is split into twelve single-character brchk fields. updateMgGlobal fills an
 * MgGlobal by hand from a map of already-typed values: it copies the integer dates, derives their
 * converted forms through DateUtil, then maps three nested lists through toFepspt, toBctl and
 * toCurrLi, each calling the matching single-map method per element.
 */
package com.zalratro.txcontrol.mapper;

import com.zalratro.txcontrol.buffer.Curr;
import com.zalratro.txcontrol.buffer.TxBizDate;
import com.zalratro.txcontrol.buffer.TxCom;
import com.zalratro.txcontrol.buffer.mg.Bctl;
import com.zalratro.txcontrol.buffer.mg.Fepspt;
import com.zalratro.txcontrol.buffer.mg.MgGlobal;
import com.zalratro.txcontrol.config.bean.ApplicationContextUtil;
import com.zalratro.txcontrol.dto.entities.AcctblBus;
import com.zalratro.txcontrol.dto.vo.BctlTable;
import com.zalratro.txcontrol.eum.Constant;
import com.zalratro.txcontrol.util.date.DateUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;
import org.mapstruct.Named;
import org.mapstruct.ObjectFactory;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "spring", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface FsapSyncMapper extends MapperCase {

    BctlTable map2SY201Fld(Map<String, String> source);

    TxBizDate map2TxBizDate(Map<String, String> source);

    TxBizDate map2TxBizDate(MgGlobal source);

    /**
     * Writes into the MgGlobal that is passed in rather than creating one, so MgGlobal properties
     * without a TxBizDate counterpart keep their current values.
     */
    void txBizDate2MG(TxBizDate source, @MappingTarget MgGlobal target);

    void txBizDate2TxCom(TxBizDate source, @MappingTarget TxCom target);

    Curr map2Curr(Map<String, String> source);

    /**
     * The five ignored targets keep whatever values the Bctl already holds, so an update from a
     * BctlTable never overwrites them.
     */
    @Mappings(value = {
            @Mapping(target = "acflg", ignore = true),
            @Mapping(target = "brcls", ignore = true),
            @Mapping(target = "ru1tm", ignore = true),
            @Mapping(target = "acdate", ignore = true),
            @Mapping(target = "brlvl", ignore = true)
    })
    void tableUpdate2Bctl(BctlTable source, @MappingTarget Bctl target);

    @Mappings({
            // brno and sbrno become the empty string when the map has no value for them. The
            // numeric fields go through the named converters below, so a missing or malformed
            // entry becomes 0.
            @Mapping(target = "brno", source = "brno", defaultValue = ""),
            @Mapping(target = "sbrno", source = "sbrno", defaultValue = ""),
            @Mapping(target = "acflg", source = "acflg", qualifiedByName = "mapShort"),
            @Mapping(target = "brcls", source = "brcls", qualifiedByName = "mapShort"),
            @Mapping(target = "deptcls1", source = "deptcls1", qualifiedByName = "mapShort"),
            @Mapping(target = "deptcls2", source = "deptcls2", qualifiedByName = "mapShort"),
            @Mapping(target = "deptcls3", source = "deptcls3", qualifiedByName = "mapShort"),
            @Mapping(target = "deptcls4", source = "deptcls4", qualifiedByName = "mapShort"),
            @Mapping(target = "deptcls5", source = "deptcls5", qualifiedByName = "mapShort"),
            @Mapping(target = "deptcls6", source = "deptcls6", qualifiedByName = "mapShort"),
            @Mapping(target = "deptcls7", source = "deptcls7", qualifiedByName = "mapShort"),
            @Mapping(target = "deptcls8", source = "deptcls8", qualifiedByName = "mapShort"),
            @Mapping(target = "deptcls9", source = "deptcls9", qualifiedByName = "mapShort"),
            @Mapping(target = "deptcls10", source = "deptcls10", qualifiedByName = "mapShort"),
            @Mapping(target = "ru1tm", source = "ru1tm", qualifiedByName = "mapInt"),
            @Mapping(target = "tcclsn", source = "tcclsn", qualifiedByName = "mapShort"),
            @Mapping(target = "acdate", source = "acdate", qualifiedByName = "mapInt"),
            @Mapping(target = "brlvl", source = "brlvl", qualifiedByName = "mapInt"),
    })
    Bctl map2Bctl(Map<String, String> source);

    @Named("mapShort")
    default Short mapShort(String source) {
        // Null or blank input gives 0. A nonblank value is parsed without trimming, so " 12" also
        // gives 0, as does "70000", which lies outside the short range of -32768 to 32767 and
        // makes parseShort throw.
        if (Objects.isNull(source) || source.trim().isEmpty())
            return 0;

        short st = 0;
        // Any exception, not only NumberFormatException, is swallowed and leaves st at 0.
        try {
            st = Short.parseShort(source);
        } catch (Exception ignore) {
        }
        return st;
    }

    @Named("mapInt")
    default int mapInt(String source) {
        // Follows the same rules as mapShort but with the int range: "2147483648" or "1.5" gives
        // 0.
        if (Objects.isNull(source) || source.trim().isEmpty())
            return 0;

        int st = 0;
        try {
            st = Integer.parseInt(source);
        } catch (Exception ignore) {
        }
        return st;
    }

    /**
     * createDate and lastUpdate go through mapDate. brchk1 to brchk12 all read the single brchk
     * entry, and each one takes one character position.
     */
    @Mappings({
            @Mapping(target = "createDate", source = "createDate", qualifiedByName = "mapDate"),
            @Mapping(target = "lastUpdate", source = "lastUpdate", qualifiedByName = "mapDate"),
            @Mapping(target = "brchk1", source = "brchk", qualifiedByName = "mapBrchk1"),
            @Mapping(target = "brchk2", source = "brchk", qualifiedByName = "mapBrchk2"),
            @Mapping(target = "brchk3", source = "brchk", qualifiedByName = "mapBrchk3"),
            @Mapping(target = "brchk4", source = "brchk", qualifiedByName = "mapBrchk4"),
            @Mapping(target = "brchk5", source = "brchk", qualifiedByName = "mapBrchk5"),
            @Mapping(target = "brchk6", source = "brchk", qualifiedByName = "mapBrchk6"),
            @Mapping(target = "brchk7", source = "brchk", qualifiedByName = "mapBrchk7"),
            @Mapping(target = "brchk8", source = "brchk", qualifiedByName = "mapBrchk8"),
            @Mapping(target = "brchk9", source = "brchk", qualifiedByName = "mapBrchk9"),
            @Mapping(target = "brchk10", source = "brchk", qualifiedByName = "mapBrchk10"),
            @Mapping(target = "brchk11", source = "brchk", qualifiedByName = "mapBrchk11"),
            @Mapping(target = "brchk12", source = "brchk", qualifiedByName = "mapBrchk12")
    })
    AcctblBus map2AcctblBus(Map<String, String> source);

    @Named("mapBrchk1")
    default String mapBrchk1(String source) {
        // Returns the first character, or the Constant.EMPTY code for null or empty input; for
        // example, "YNY" gives "Y".
        if (Objects.isNull(source))
            return Constant.EMPTY.getCode();
        return source.isEmpty() ? Constant.EMPTY.getCode() : source.substring(0, 1);
    }

    @Named("mapBrchk2")
    default String mapBrchk2(String source) {
        if (Objects.isNull(source))
            return Constant.EMPTY.getCode();
        // Takes the second character (index 1) only when the string has at least two characters;
        // "Y" gives the Constant.EMPTY code.
        return source.length() >= 2 ? source.substring(1, 2) : Constant.EMPTY.getCode();
    }

    @Named("mapBrchk3")
    default String mapBrchk3(String source) {
        if (Objects.isNull(source))
            return Constant.EMPTY.getCode();
        // Follows the mapBrchk2 pattern at position 3: "YNY" gives "Y", while "YN" gives the
        // Constant.EMPTY code.
        return source.length() >= 3 ? source.substring(2, 3) : Constant.EMPTY.getCode();
    }

    @Named("mapBrchk4")
    default String mapBrchk4(String source) {
        if (Objects.isNull(source))
            return Constant.EMPTY.getCode();
        return source.length() >= 4 ? source.substring(3, 4) : Constant.EMPTY.getCode();
    }

    @Named("mapBrchk5")
    default String mapBrchk5(String source) {
        if (Objects.isNull(source))
            return Constant.EMPTY.getCode();
        return source.length() >= 5 ? source.substring(4, 5) : Constant.EMPTY.getCode();
    }

    @Named("mapBrchk6")
    default String mapBrchk6(String source) {
        if (Objects.isNull(source))
            return Constant.EMPTY.getCode();
        return source.length() >= 6 ? source.substring(5, 6) : Constant.EMPTY.getCode();
    }

    @Named("mapBrchk7")
    default String mapBrchk7(String source) {
        if (Objects.isNull(source))
            return Constant.EMPTY.getCode();
        return source.length() >= 7 ? source.substring(6, 7) : Constant.EMPTY.getCode();
    }

    @Named("mapBrchk8")
    default String mapBrchk8(String source) {
        if (Objects.isNull(source))
            return Constant.EMPTY.getCode();
        return source.length() >= 8 ? source.substring(7, 8) : Constant.EMPTY.getCode();
    }

    @Named("mapBrchk9")
    default String mapBrchk9(String source) {
        if (Objects.isNull(source))
            return Constant.EMPTY.getCode();
        return source.length() >= 9 ? source.substring(8, 9) : Constant.EMPTY.getCode();
    }

    @Named("mapBrchk10")
    default String mapBrchk10(String source) {
        if (Objects.isNull(source))
            return Constant.EMPTY.getCode();
        return source.length() >= 10 ? source.substring(9, 10) : Constant.EMPTY.getCode();
    }

    @Named("mapBrchk11")
    default String mapBrchk11(String source) {
        if (Objects.isNull(source))
            return Constant.EMPTY.getCode();
        return source.length() >= 11 ? source.substring(10, 11) : Constant.EMPTY.getCode();
    }

    @Named("mapBrchk12")
    default String mapBrchk12(String source) {
        if (Objects.isNull(source))
            return Constant.EMPTY.getCode();
        // This is the last position read from brchk; characters past the twelfth are not mapped to
        // any field.
        return source.length() >= 12 ? source.substring(11, 12) : Constant.EMPTY.getCode();
    }

    @Named("mapDate")
    default Timestamp mapDate(String source) {
        return null;
    }

    Fepspt map2Fepspt(Map<String, String> source);

    TxCom mg2Txcom(MgGlobal source);

    void updateTxCom(TxBizDate source, @MappingTarget TxCom target);

    /**
     * Builds a new MgGlobal from the properties of source instead of returning source itself.
     */
    MgGlobal newMgGlobal(MgGlobal source);

    @ObjectFactory
    default void updateMgGlobal(Map<String, Object> source, MgGlobal target) {
        // The local DateUtil is looked up on each call from ApplicationContextUtil and hides the
        // MapperCase field of the same name.
        DateUtil dateUtil = ApplicationContextUtil.getDateUtil();
        target.setCtlflg((Integer) source.get("ctlflg"));
        target.setTbsdy((Integer) source.get("tbsdy"));
        target.setNbsdy((Integer) source.get("nbsdy"));
        target.setNnbsdy((Integer) source.get("nnbsdy"));
        target.setN3bsdy((Integer) source.get("n3bsdy"));
        target.setN4bsdy((Integer) source.get("n4bsdy"));
        target.setN5bsdy((Integer) source.get("n5bsdy"));
        target.setN6bsdy((Integer) source.get("n6bsdy"));
        target.setLbsdy((Integer) source.get("lbsdy"));
        target.setLlbsdy((Integer) source.get("llbsdy"));
        target.setL3bsdy((Integer) source.get("l3bsdy"));
        target.setL4bsdy((Integer) source.get("l4bsdy"));
        target.setL5bsdy((Integer) source.get("l5bsdy"));
        target.setLmndy((Integer) source.get("lmndy"));
        target.setTmndy((Integer) source.get("tmndy"));
        target.setFnbsdy((Integer) source.get("fnbsdy"));
        target.setLfnbsdy((Integer) source.get("lfnbsdy"));
        // These conversions read the values set just above through the getters; moving them
        // earlier would convert the target's previous values instead.
        target.setTbsdyf(dateUtil.rocToBc(target.getTbsdy()));
        target.setNbsdyf(dateUtil.rocToBc(target.getNbsdy()));
        target.setNnbsdyf(dateUtil.rocToBc(target.getNnbsdy()));
        target.setN3bsdyf(dateUtil.rocToBc(target.getN3bsdy()));
        target.setN4bsdyf(dateUtil.rocToBc(target.getN4bsdy()));
        target.setN5bsdyf(dateUtil.rocToBc(target.getN5bsdy()));
        target.setN6bsdyf(dateUtil.rocToBc(target.getN6bsdy()));
        target.setLbsdyf(dateUtil.rocToBc(target.getLbsdy()));
        target.setLlbsdyf(dateUtil.rocToBc(target.getLlbsdy()));
        target.setL3bsdyf(dateUtil.rocToBc(target.getL3bsdy()));
        target.setL4bsdyf(dateUtil.rocToBc(target.getL4bsdy()));
        target.setL5bsdyf(dateUtil.rocToBc(target.getL5bsdy()));
        target.setLmndyf(dateUtil.rocToBc(target.getLmndy()));
        target.setTmndyf(dateUtil.rocToBc(target.getTmndy()));
        target.setFnbsdyf(dateUtil.rocToBc(target.getFnbsdy()));
        target.setLfnbsdyf(dateUtil.rocToBc(target.getLfnbsdy()));
        target.setNdycnt((Integer) source.get("ndycnt"));
        target.setNndycnt((Integer) source.get("nndycnt"));
        target.setN3dycnt((Integer) source.get("n3dycnt"));
        target.setN4dycnt((Integer) source.get("n4dycnt"));
        target.setN5dycnt((Integer) source.get("n5dycnt"));
        target.setN6dycnt((Integer) source.get("n6dycnt"));
        target.setLdycnt((Integer) source.get("ldycnt"));
        target.setLldycnt((Integer) source.get("lldycnt"));
        target.setL3dycnt((Integer) source.get("l3dycnt"));
        target.setL4dycnt((Integer) source.get("l4dycnt"));
        target.setL5dycnt((Integer) source.get("l5dycnt"));
        target.setWeekly((Integer) source.get("weekly"));
        target.setHolidy((Integer) source.get("holidy"));
        target.setTimecd((Integer) source.get("timecd"));
        target.setHhmmss((Integer) source.get("hhmmss"));
        target.setTodayctl((Integer) source.get("todayctl"));
        target.setNextdyctl((Integer) source.get("nextdyctl"));
        target.setDaytonight((Integer) source.get("daytonight"));
        // The three list entries are cast without a type check, and toFepspt, toBctl and toCurrLi
        // iterate them directly. Each key must therefore hold a list, or a NullPointerException is
        // thrown after the scalar fields have already been written to target.
        target.setFepspts(toFepspt((List<Map<String, String>>) source.get("c001Ocurs")));
        target.setBctls(toBctl((List<Map<String, String>>) source.get("c002Ocurs")));
        target.setCurrList(toCurrLi((List<Map<String, String>>) source.get("currList")));
    }

    default List<Fepspt> toFepspt(List<Map<String, String>> source) {
        // Returns a new mutable list with one Fepspt per map, in input order; an empty input gives
        // an empty list.
        var fepspts = new ArrayList<Fepspt>();
        source.forEach(m -> fepspts.add(map2Fepspt(m)));
        return fepspts;
    }

    default List<Bctl> toBctl(List<Map<String, String>> source) {
        var bctls = new ArrayList<Bctl>();
        // Each map passes through map2Bctl, so its brno defaults and numeric fallbacks apply to
        // every element.
        source.forEach(m -> bctls.add(map2Bctl(m)));
        return bctls;
    }

    default List<Curr> toCurrLi(List<Map<String, String>> source) {
        var currs = new ArrayList<Curr>();
        source.forEach(m -> currs.add(map2Curr(m)));
        return currs;
    }

}
