/*
 * Converts between the request label types. It copies a RequestNonData's label into a new
 * RequestSvcNonData, duplicates a RequestLabel, turns a RequestLabel into a Label by assigning
 * Label's public fields, and writes a RequestLabel's values onto an existing RequestApiLabelCase.
 * Every method copies field by field through getters and setters, without conversion or
 * validation. A null input gives null, or no change in the update method. Each method lists its
 * fields explicitly, so a field added to a label type is carried only by the methods that get a
 * line for it.
 */
package com.zalratro.txcontrol.mapper;

import com.zalratro.txcontrol.adapter.RequestApiLabelCase;
import com.zalratro.txcontrol.adapter.in.RequestLabel;
import com.zalratro.txcontrol.adapter.in.sys.RequestNonData;
import com.zalratro.txcontrol.adapter.in.sys.RequestSvcNonData;
import com.zalratro.txcontrol.buffer.Label;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component so that this CloneMapper implementation can be injected.
 */
@Component
public class CloneMapperImpl implements CloneMapper {

    /**
     * Builds a RequestSvcNonData whose only populated part is the label, converted from the
     * source's RequestApiLabelCase; nothing else from the source is carried over.
     */
    @Override
    public RequestSvcNonData toRequestSvcNonData(RequestNonData source) {
        // Null in gives null out, so callers must handle a null result.
        if ( source == null ) {
            return null;
        }

        RequestSvcNonData requestSvcNonData = new RequestSvcNonData();

        // When the source has no label, the helper returns null and the new object's label is set
        // to null.
        requestSvcNonData.setLabel( requestApiLabelCaseToRequestLabel( source.getLabel() ) );

        return requestSvcNonData;
    }

    /**
     * Produces a new RequestLabel with the same field values as source; afterwards, setters called
     * on either object do not affect the other.
     */
    @Override
    public RequestLabel cloneRequestLabel(RequestLabel source) {
        // A null source gives null rather than an empty label.
        if ( source == null ) {
            return null;
        }

        RequestLabel requestLabel = new RequestLabel();

        // Copies the execution status, event action and reversal flag first, then paging and user
        // values, then the terminal and transaction fields. For example, if source has kinbr K and
        // txcode T, the clone reports K and T, and a later setTxcode on the clone leaves source
        // unchanged.
        requestLabel.setExcutStatus( source.getExcutStatus() );
        requestLabel.setEventAction( source.getEventAction() );
        requestLabel.setRevFg( source.getRevFg() );
        requestLabel.setUserId( source.getUserId() );
        requestLabel.setPageNo( source.getPageNo() );
        requestLabel.setPageSize( source.getPageSize() );
        requestLabel.setKinbr( source.getKinbr() );
        requestLabel.setTrmseq( source.getTrmseq() );
        requestLabel.setTxtno( source.getTxtno() );
        requestLabel.setOrgkin( source.getOrgkin() );
        requestLabel.setOrgtrm( source.getOrgtrm() );
        requestLabel.setOrgtno( source.getOrgtno() );
        requestLabel.setTtskid( source.getTtskid() );
        requestLabel.setTrmtyp( source.getTrmtyp() );
        requestLabel.setTlrno( source.getTlrno() );
        requestLabel.setTxcode( source.getTxcode() );
        requestLabel.setRstinq( source.getRstinq() );
        requestLabel.setPtype( source.getPtype() );
        requestLabel.setDscpt( source.getDscpt() );
        requestLabel.setMrkey( source.getMrkey() );
        requestLabel.setTxtype( source.getTxtype() );
        requestLabel.setCrdb( source.getCrdb() );
        requestLabel.setSpcd( source.getSpcd() );
        requestLabel.setNbcd( source.getNbcd() );
        requestLabel.setHcode( source.getHcode() );
        requestLabel.setTrnmod( source.getTrnmod() );
        requestLabel.setSbtmod( source.getSbtmod() );
        requestLabel.setCurcd( source.getCurcd() );
        requestLabel.setTxamt( source.getTxamt() );
        requestLabel.setFepdd( source.getFepdd() );
        requestLabel.setPredo( source.getPredo() );
        requestLabel.setCaldy( source.getCaldy() );
        requestLabel.setCaltm( source.getCaltm() );
        requestLabel.setTotafg( source.getTotafg() );
        requestLabel.setWarnfg( source.getWarnfg() );
        requestLabel.setSupno( source.getSupno() );
        requestLabel.setMttpseq( source.getMttpseq() );
        requestLabel.setPseudo( source.getPseudo() );
        requestLabel.setCokey( source.getCokey() );
        requestLabel.setCobkno( source.getCobkno() );
        requestLabel.setVer( source.getVer() );
        requestLabel.setAcbrno( source.getAcbrno() );
        requestLabel.setSecno( source.getSecno() );
        requestLabel.setIbffg( source.getIbffg() );
        requestLabel.setJobno( source.getJobno() );
        requestLabel.setSbcash( source.getSbcash() );
        requestLabel.setCldept( source.getCldept() );
        requestLabel.setTlrempno( source.getTlrempno() );
        requestLabel.setSupempno( source.getSupempno() );
        requestLabel.setBiosetlno( source.getBiosetlno() );

        // The caller owns the returned instance; source is only read.
        return requestLabel;
    }

    /**
     * Turns a RequestLabel into the buffer Label by direct assignment to Label's public fields.
     * Unlike the other methods here, it reads txcd, aptype, txno, stxno and the eight dscpt
     * sub-fields, and it reads none of the status, event, reversal, user or paging values.
     */
    @Override
    public Label toLabel(RequestLabel source) {
        if ( source == null ) {
            return null;
        }

        // A new Label is created on each call, and source is never modified.
        Label label = new Label();

        // The branch, terminal and sequence keys come first, followed by the orgkin, orgtrm and
        // orgtno fields that refer to the original transaction.
        label.kinbr = source.getKinbr();
        label.trmseq = source.getTrmseq();
        label.txtno = source.getTxtno();
        label.orgkin = source.getOrgkin();
        label.orgtrm = source.getOrgtrm();
        label.orgtno = source.getOrgtno();
        label.ttskid = source.getTtskid();
        label.trmtyp = source.getTrmtyp();
        label.tlrno = source.getTlrno();
        label.txcode = source.getTxcode();
        label.txcd = source.getTxcd();
        label.aptype = source.getAptype();
        label.txno = source.getTxno();
        label.stxno = source.getStxno();
        label.rstinq = source.getRstinq();
        label.ptype = source.getPtype();
        label.dscpt = source.getDscpt();
        // The sub-fields from dscpt11 through dscpt42 are assigned one by one next to dscpt, so
        // each keeps whatever value source holds for it.
        label.dscpt11 = source.getDscpt11();
        label.dscpt12 = source.getDscpt12();
        label.dscpt21 = source.getDscpt21();
        label.dscpt22 = source.getDscpt22();
        label.dscpt31 = source.getDscpt31();
        label.dscpt32 = source.getDscpt32();
        label.dscpt41 = source.getDscpt41();
        label.dscpt42 = source.getDscpt42();
        label.mrkey = source.getMrkey();
        label.txtype = source.getTxtype();
        label.crdb = source.getCrdb();
        label.spcd = source.getSpcd();
        label.nbcd = source.getNbcd();
        label.hcode = source.getHcode();
        label.trnmod = source.getTrnmod();
        label.sbtmod = source.getSbtmod();
        label.curcd = source.getCurcd();
        label.txamt = source.getTxamt();
        label.fepdd = source.getFepdd();
        label.predo = source.getPredo();
        label.caldy = source.getCaldy();
        label.caltm = source.getCaltm();
        label.totafg = source.getTotafg();
        label.warnfg = source.getWarnfg();
        label.supno = source.getSupno();
        label.mttpseq = source.getMttpseq();
        label.pseudo = source.getPseudo();
        label.cokey = source.getCokey();
        label.cobkno = source.getCobkno();
        label.ver = source.getVer();
        label.acbrno = source.getAcbrno();
        label.secno = source.getSecno();
        label.ibffg = source.getIbffg();
        label.jobno = source.getJobno();
        label.sbcash = source.getSbcash();
        // The list ends with tlrempno, supempno and biosetlno, the same closing fields as every
        // other method here.
        label.tlrempno = source.getTlrempno();
        label.supempno = source.getSupempno();
        label.biosetlno = source.getBiosetlno();

        return label;
    }

    /**
     * Overwrites target's fields in place with source's values, nulls included, so each field
     * written here ends up equal to source's value even where that value is null. Target must not
     * be null when source is non-null.
     */
    @Override
    public void updateRequestApiLabel(RequestLabel source, RequestApiLabelCase target) {
        // A null source leaves target exactly as it was.
        if ( source == null ) {
            return;
        }

        // The writes start with the reversal flag and event action; target's execution status is
        // not written, so it keeps its current value.
        target.setRevFg( source.getRevFg() );
        target.setEventAction( source.getEventAction() );
        target.setUserId( source.getUserId() );
        target.setPageNo( source.getPageNo() );
        target.setPageSize( source.getPageSize() );
        target.setKinbr( source.getKinbr() );
        target.setTrmseq( source.getTrmseq() );
        target.setTxtno( source.getTxtno() );
        target.setOrgkin( source.getOrgkin() );
        target.setOrgtrm( source.getOrgtrm() );
        target.setOrgtno( source.getOrgtno() );
        target.setTtskid( source.getTtskid() );
        target.setTrmtyp( source.getTrmtyp() );
        target.setTlrno( source.getTlrno() );
        target.setTxcode( source.getTxcode() );
        target.setRstinq( source.getRstinq() );
        target.setPtype( source.getPtype() );
        target.setDscpt( source.getDscpt() );
        target.setMrkey( source.getMrkey() );
        target.setTxtype( source.getTxtype() );
        target.setCrdb( source.getCrdb() );
        target.setSpcd( source.getSpcd() );
        target.setNbcd( source.getNbcd() );
        target.setHcode( source.getHcode() );
        target.setTrnmod( source.getTrnmod() );
        target.setSbtmod( source.getSbtmod() );
        target.setCurcd( source.getCurcd() );
        target.setTxamt( source.getTxamt() );
        target.setFepdd( source.getFepdd() );
        target.setPredo( source.getPredo() );
        target.setCaldy( source.getCaldy() );
        target.setCaltm( source.getCaltm() );
        target.setTotafg( source.getTotafg() );
        target.setWarnfg( source.getWarnfg() );
        target.setSupno( source.getSupno() );
        target.setMttpseq( source.getMttpseq() );
        target.setPseudo( source.getPseudo() );
        target.setCokey( source.getCokey() );
        target.setCobkno( source.getCobkno() );
        target.setVer( source.getVer() );
        target.setAcbrno( source.getAcbrno() );
        target.setSecno( source.getSecno() );
        target.setIbffg( source.getIbffg() );
        target.setJobno( source.getJobno() );
        target.setSbcash( source.getSbcash() );
        // Unlike toLabel, this method also carries cldept before the employee and biosetlno
        // fields.
        target.setCldept( source.getCldept() );
        target.setTlrempno( source.getTlrempno() );
        target.setSupempno( source.getSupempno() );
        target.setBiosetlno( source.getBiosetlno() );
    }

    /**
     * Helper for toRequestSvcNonData: copies a RequestApiLabelCase into a new RequestLabel and
     * returns null for a null input, so a missing label stays missing.
     */
    protected RequestLabel requestApiLabelCaseToRequestLabel(RequestApiLabelCase requestApiLabelCase) {
        if ( requestApiLabelCase == null ) {
            return null;
        }

        RequestLabel requestLabel = new RequestLabel();

        // Carries the execution status and reversal flag first, then the same user, paging,
        // terminal and transaction fields, in the order that cloneRequestLabel uses.
        requestLabel.setExcutStatus( requestApiLabelCase.getExcutStatus() );
        requestLabel.setRevFg( requestApiLabelCase.getRevFg() );
        requestLabel.setUserId( requestApiLabelCase.getUserId() );
        requestLabel.setPageNo( requestApiLabelCase.getPageNo() );
        requestLabel.setPageSize( requestApiLabelCase.getPageSize() );
        requestLabel.setKinbr( requestApiLabelCase.getKinbr() );
        requestLabel.setTrmseq( requestApiLabelCase.getTrmseq() );
        requestLabel.setTxtno( requestApiLabelCase.getTxtno() );
        requestLabel.setOrgkin( requestApiLabelCase.getOrgkin() );
        requestLabel.setOrgtrm( requestApiLabelCase.getOrgtrm() );
        requestLabel.setOrgtno( requestApiLabelCase.getOrgtno() );
        requestLabel.setTtskid( requestApiLabelCase.getTtskid() );
        requestLabel.setTrmtyp( requestApiLabelCase.getTrmtyp() );
        requestLabel.setTlrno( requestApiLabelCase.getTlrno() );
        requestLabel.setTxcode( requestApiLabelCase.getTxcode() );
        requestLabel.setRstinq( requestApiLabelCase.getRstinq() );
        requestLabel.setPtype( requestApiLabelCase.getPtype() );
        requestLabel.setDscpt( requestApiLabelCase.getDscpt() );
        requestLabel.setMrkey( requestApiLabelCase.getMrkey() );
        requestLabel.setTxtype( requestApiLabelCase.getTxtype() );
        requestLabel.setCrdb( requestApiLabelCase.getCrdb() );
        requestLabel.setSpcd( requestApiLabelCase.getSpcd() );
        requestLabel.setNbcd( requestApiLabelCase.getNbcd() );
        requestLabel.setHcode( requestApiLabelCase.getHcode() );
        requestLabel.setTrnmod( requestApiLabelCase.getTrnmod() );
        requestLabel.setSbtmod( requestApiLabelCase.getSbtmod() );
        requestLabel.setCurcd( requestApiLabelCase.getCurcd() );
        requestLabel.setTxamt( requestApiLabelCase.getTxamt() );
        requestLabel.setFepdd( requestApiLabelCase.getFepdd() );
        requestLabel.setPredo( requestApiLabelCase.getPredo() );
        requestLabel.setCaldy( requestApiLabelCase.getCaldy() );
        requestLabel.setCaltm( requestApiLabelCase.getCaltm() );
        requestLabel.setTotafg( requestApiLabelCase.getTotafg() );
        requestLabel.setWarnfg( requestApiLabelCase.getWarnfg() );
        requestLabel.setSupno( requestApiLabelCase.getSupno() );
        requestLabel.setMttpseq( requestApiLabelCase.getMttpseq() );
        requestLabel.setPseudo( requestApiLabelCase.getPseudo() );
        requestLabel.setCokey( requestApiLabelCase.getCokey() );
        requestLabel.setCobkno( requestApiLabelCase.getCobkno() );
        requestLabel.setVer( requestApiLabelCase.getVer() );
        requestLabel.setAcbrno( requestApiLabelCase.getAcbrno() );
        requestLabel.setSecno( requestApiLabelCase.getSecno() );
        requestLabel.setIbffg( requestApiLabelCase.getIbffg() );
        requestLabel.setJobno( requestApiLabelCase.getJobno() );
        requestLabel.setSbcash( requestApiLabelCase.getSbcash() );
        requestLabel.setCldept( requestApiLabelCase.getCldept() );
        requestLabel.setTlrempno( requestApiLabelCase.getTlrempno() );
        requestLabel.setSupempno( requestApiLabelCase.getSupempno() );
        requestLabel.setBiosetlno( requestApiLabelCase.getBiosetlno() );

        // The new label belongs to the RequestSvcNonData that the caller builds; the input is only
        // read.
        return requestLabel;
    }
}
