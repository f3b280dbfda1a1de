/*
 * Implements TxrecmainMapper by copying properties one at a time with getters and setters. When a
 * bus becomes a Txrecmain, the five key fields are packed into a fresh TxrecmainId. When any of
 * the three entity types becomes a bus, that id is flattened through small private readers that
 * tolerate a missing id. Every public method returns null for a null argument. Each list method
 * delegates element by element to its single-record method, so no state is kept between calls.
 */
package com.zalratro.txcontrol.mapper;

import com.zalratro.txcontrol.dto.entities.TxrecmainBus;
import com.zalratro.txcontrol.dto.entities.TxrecmainByEkttBus;
import com.zalratro.txcontrol.dto.entities.TxrecmainByHtaxBus;
import com.zalratro.txcontrol.jpa.entities.impl.Txrecmain;
import com.zalratro.txcontrol.jpa.entities.impl.TxrecmainByEktt;
import com.zalratro.txcontrol.jpa.entities.impl.TxrecmainByHtax;
import com.zalratro.txcontrol.jpa.entities.impl.TxrecmainId;
import java.util.ArrayList;
import java.util.List;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component so it can be injected wherever a TxrecmainMapper is requested.
 */
@Component
public class TxrecmainMapperImpl implements TxrecmainMapper {

    /**
     * Builds a new entity: the key goes into the nested id, and the 22 remaining columns, audit
     * fields included, are copied straight across.
     */
    @Override
    public Txrecmain toTxrecmain(TxrecmainBus txrecmainBus) {
        // A null bus gives a null entity rather than an empty one.
        if ( txrecmainBus == null ) {
            return null;
        }

        Txrecmain txrecmain = new Txrecmain();

        // The id here is always a new object, even when every key field on the bus is empty, so an
        // entity returned from this method never has a null id.
        txrecmain.setTxrecmainId( txrecmainBusToTxrecmainId( txrecmainBus ) );
        txrecmain.setOrgkin( txrecmainBus.getOrgkin() );
        txrecmain.setOrgtrm( txrecmainBus.getOrgtrm() );
        txrecmain.setOrgtno( txrecmainBus.getOrgtno() );
        txrecmain.setTlrno( txrecmainBus.getTlrno() );
        txrecmain.setApicode( txrecmainBus.getApicode() );
        txrecmain.setTrmtype( txrecmainBus.getTrmtype() );
        txrecmain.setMrkey( txrecmainBus.getMrkey() );
        txrecmain.setCurcd( txrecmainBus.getCurcd() );
        txrecmain.setCurnm( txrecmainBus.getCurnm() );
        txrecmain.setTxamt( txrecmainBus.getTxamt() );
        txrecmain.setSupno( txrecmainBus.getSupno() );
        txrecmain.setHcode( txrecmainBus.getHcode() );
        txrecmain.setCaldate( txrecmainBus.getCaldate() );
        txrecmain.setCaltime( txrecmainBus.getCaltime() );
        txrecmain.setTxresult( txrecmainBus.getTxresult() );
        txrecmain.setFmtid( txrecmainBus.getFmtid() );
        txrecmain.setCin( txrecmainBus.getCin() );
        txrecmain.setCout( txrecmainBus.getCout() );
        txrecmain.setCreateDate( txrecmainBus.getCreateDate() );
        txrecmain.setCreateEmp( txrecmainBus.getCreateEmp() );
        txrecmain.setLastUpdate( txrecmainBus.getLastUpdate() );
        txrecmain.setLastupdateEmp( txrecmainBus.getLastupdateEmp() );

        return txrecmain;
    }

    /**
     * Reverse of toTxrecmain: it copies the same 22 columns and reads the key back out of the
     * nested id.
     */
    @Override
    public TxrecmainBus toTxrecmainBus(Txrecmain txrecmain) {
        if ( txrecmain == null ) {
            return null;
        }

        TxrecmainBus txrecmainBus = new TxrecmainBus();

        // If the entity has no id, entdy becomes 0 and kinbr, trmseq, txtno and mttpseq become
        // null; no NullPointerException is thrown.
        txrecmainBus.setEntdy( txrecmainTxrecmainIdEntdy( txrecmain ) );
        txrecmainBus.setKinbr( txrecmainTxrecmainIdKinbr( txrecmain ) );
        txrecmainBus.setTrmseq( txrecmainTxrecmainIdTrmseq( txrecmain ) );
        txrecmainBus.setTxtno( txrecmainTxrecmainIdTxtno( txrecmain ) );
        txrecmainBus.setMttpseq( txrecmainTxrecmainIdMttpseq( txrecmain ) );
        txrecmainBus.setOrgkin( txrecmain.getOrgkin() );
        txrecmainBus.setOrgtrm( txrecmain.getOrgtrm() );
        txrecmainBus.setOrgtno( txrecmain.getOrgtno() );
        txrecmainBus.setTlrno( txrecmain.getTlrno() );
        txrecmainBus.setApicode( txrecmain.getApicode() );
        txrecmainBus.setTrmtype( txrecmain.getTrmtype() );
        txrecmainBus.setMrkey( txrecmain.getMrkey() );
        txrecmainBus.setCurcd( txrecmain.getCurcd() );
        txrecmainBus.setCurnm( txrecmain.getCurnm() );
        txrecmainBus.setTxamt( txrecmain.getTxamt() );
        txrecmainBus.setSupno( txrecmain.getSupno() );
        txrecmainBus.setHcode( txrecmain.getHcode() );
        txrecmainBus.setCaldate( txrecmain.getCaldate() );
        txrecmainBus.setCaltime( txrecmain.getCaltime() );
        txrecmainBus.setTxresult( txrecmain.getTxresult() );
        txrecmainBus.setFmtid( txrecmain.getFmtid() );
        txrecmainBus.setCin( txrecmain.getCin() );
        txrecmainBus.setCout( txrecmain.getCout() );
        txrecmainBus.setCreateDate( txrecmain.getCreateDate() );
        txrecmainBus.setCreateEmp( txrecmain.getCreateEmp() );
        txrecmainBus.setLastUpdate( txrecmain.getLastUpdate() );
        txrecmainBus.setLastupdateEmp( txrecmain.getLastupdateEmp() );

        return txrecmainBus;
    }

    /**
     * The result has the input's size and order, and an empty input gives a new empty list. A null
     * element maps to a null entry, because toTxrecmain returns null for it.
     */
    @Override
    public List<Txrecmain> toTxrecmainLi(List<TxrecmainBus> txrecmainBusLi) {
        if ( txrecmainBusLi == null ) {
            return null;
        }

        // Presized to the input length, so adding every element never grows the backing array.
        List<Txrecmain> list = new ArrayList<Txrecmain>( txrecmainBusLi.size() );
        for ( TxrecmainBus txrecmainBus : txrecmainBusLi ) {
            list.add( toTxrecmain( txrecmainBus ) );
        }

        return list;
    }

    /**
     * Same per-element behavior as toTxrecmainLi, in the entity-to-bus direction.
     */
    @Override
    public List<TxrecmainBus> toTxrecmainBusLi(List<Txrecmain> txrecmainLi) {
        if ( txrecmainLi == null ) {
            return null;
        }

        List<TxrecmainBus> list = new ArrayList<TxrecmainBus>( txrecmainLi.size() );
        for ( Txrecmain txrecmain : txrecmainLi ) {
            list.add( toTxrecmainBus( txrecmain ) );
        }

        return list;
    }

    /**
     * One-way conversion for TxrecmainByEktt rows, which read their key from the same TxrecmainId
     * type as Txrecmain.
     */
    @Override
    public TxrecmainByEkttBus toTxrecmainByEkttBus(TxrecmainByEktt txrecmainByEktt) {
        if ( txrecmainByEktt == null ) {
            return null;
        }

        TxrecmainByEkttBus txrecmainByEkttBus = new TxrecmainByEkttBus();

        txrecmainByEkttBus.setEntdy( txrecmainByEkttTxrecmainIdEntdy( txrecmainByEktt ) );
        txrecmainByEkttBus.setKinbr( txrecmainByEkttTxrecmainIdKinbr( txrecmainByEktt ) );
        txrecmainByEkttBus.setTrmseq( txrecmainByEkttTxrecmainIdTrmseq( txrecmainByEktt ) );
        txrecmainByEkttBus.setTxtno( txrecmainByEkttTxrecmainIdTxtno( txrecmainByEktt ) );
        txrecmainByEkttBus.setMttpseq( txrecmainByEkttTxrecmainIdMttpseq( txrecmainByEktt ) );
        // Copying stops at fmtid. Unlike toTxrecmainBus, no cin, cout or create/update audit
        // values are transferred.
        txrecmainByEkttBus.setOrgkin( txrecmainByEktt.getOrgkin() );
        txrecmainByEkttBus.setOrgtrm( txrecmainByEktt.getOrgtrm() );
        txrecmainByEkttBus.setOrgtno( txrecmainByEktt.getOrgtno() );
        txrecmainByEkttBus.setTlrno( txrecmainByEktt.getTlrno() );
        txrecmainByEkttBus.setApicode( txrecmainByEktt.getApicode() );
        txrecmainByEkttBus.setTrmtype( txrecmainByEktt.getTrmtype() );
        txrecmainByEkttBus.setMrkey( txrecmainByEktt.getMrkey() );
        txrecmainByEkttBus.setCurcd( txrecmainByEktt.getCurcd() );
        txrecmainByEkttBus.setCurnm( txrecmainByEktt.getCurnm() );
        txrecmainByEkttBus.setTxamt( txrecmainByEktt.getTxamt() );
        txrecmainByEkttBus.setSupno( txrecmainByEktt.getSupno() );
        txrecmainByEkttBus.setHcode( txrecmainByEktt.getHcode() );
        txrecmainByEkttBus.setCaldate( txrecmainByEktt.getCaldate() );
        txrecmainByEkttBus.setCaltime( txrecmainByEktt.getCaltime() );
        txrecmainByEkttBus.setTxresult( txrecmainByEktt.getTxresult() );
        txrecmainByEkttBus.setFmtid( txrecmainByEktt.getFmtid() );

        return txrecmainByEkttBus;
    }

    /**
     * Each element goes through toTxrecmainByEkttBus, so null elements stay null and the order is
     * kept.
     */
    @Override
    public List<TxrecmainByEkttBus> toTxrecmainByEkttBusLi(List<TxrecmainByEktt> txrecmainByEkttLi) {
        if ( txrecmainByEkttLi == null ) {
            return null;
        }

        List<TxrecmainByEkttBus> list = new ArrayList<TxrecmainByEkttBus>( txrecmainByEkttLi.size() );
        for ( TxrecmainByEktt txrecmainByEktt : txrecmainByEkttLi ) {
            list.add( toTxrecmainByEkttBus( txrecmainByEktt ) );
        }

        return list;
    }

    /**
     * One-way conversion for TxrecmainByHtax rows, using the same key flattening as the other
     * entity readers.
     */
    @Override
    public TxrecmainByHtaxBus toTxrecmainByHtaxBus(TxrecmainByHtax txrecmainByHtax) {
        if ( txrecmainByHtax == null ) {
            return null;
        }

        TxrecmainByHtaxBus txrecmainByHtaxBus = new TxrecmainByHtaxBus();

        txrecmainByHtaxBus.setEntdy( txrecmainByHtaxTxrecmainIdEntdy( txrecmainByHtax ) );
        txrecmainByHtaxBus.setKinbr( txrecmainByHtaxTxrecmainIdKinbr( txrecmainByHtax ) );
        txrecmainByHtaxBus.setTrmseq( txrecmainByHtaxTxrecmainIdTrmseq( txrecmainByHtax ) );
        txrecmainByHtaxBus.setTxtno( txrecmainByHtaxTxrecmainIdTxtno( txrecmainByHtax ) );
        txrecmainByHtaxBus.setMttpseq( txrecmainByHtaxTxrecmainIdMttpseq( txrecmainByHtax ) );
        txrecmainByHtaxBus.setOrgkin( txrecmainByHtax.getOrgkin() );
        txrecmainByHtaxBus.setOrgtrm( txrecmainByHtax.getOrgtrm() );
        txrecmainByHtaxBus.setOrgtno( txrecmainByHtax.getOrgtno() );
        txrecmainByHtaxBus.setTlrno( txrecmainByHtax.getTlrno() );
        txrecmainByHtaxBus.setApicode( txrecmainByHtax.getApicode() );
        txrecmainByHtaxBus.setTrmtype( txrecmainByHtax.getTrmtype() );
        txrecmainByHtaxBus.setMrkey( txrecmainByHtax.getMrkey() );
        txrecmainByHtaxBus.setCurcd( txrecmainByHtax.getCurcd() );
        txrecmainByHtaxBus.setCurnm( txrecmainByHtax.getCurnm() );
        txrecmainByHtaxBus.setTxamt( txrecmainByHtax.getTxamt() );
        txrecmainByHtaxBus.setSupno( txrecmainByHtax.getSupno() );
        txrecmainByHtaxBus.setHcode( txrecmainByHtax.getHcode() );
        txrecmainByHtaxBus.setCaldate( txrecmainByHtax.getCaldate() );
        txrecmainByHtaxBus.setCaltime( txrecmainByHtax.getCaltime() );
        txrecmainByHtaxBus.setTxresult( txrecmainByHtax.getTxresult() );
        txrecmainByHtaxBus.setFmtid( txrecmainByHtax.getFmtid() );
        // This variant also carries cin and cout, but like the Ektt one it stops before the
        // create/update audit fields.
        txrecmainByHtaxBus.setCin( txrecmainByHtax.getCin() );
        txrecmainByHtaxBus.setCout( txrecmainByHtax.getCout() );

        return txrecmainByHtaxBus;
    }

    /**
     * Each element goes through toTxrecmainByHtaxBus and keeps its position in the list.
     */
    @Override
    public List<TxrecmainByHtaxBus> toTxrecmainByHtaxBusLi(List<TxrecmainByHtax> txrecmainByHtaxLi) {
        if ( txrecmainByHtaxLi == null ) {
            return null;
        }

        List<TxrecmainByHtaxBus> list = new ArrayList<TxrecmainByHtaxBus>( txrecmainByHtaxLi.size() );
        for ( TxrecmainByHtax txrecmainByHtax : txrecmainByHtaxLi ) {
            list.add( toTxrecmainByHtaxBus( txrecmainByHtax ) );
        }

        return list;
    }

    /**
     * Packs the five flat key fields into the composite id. toTxrecmain calls it only with a
     * non-null bus, so within that flow it always returns an object.
     */
    protected TxrecmainId txrecmainBusToTxrecmainId(TxrecmainBus txrecmainBus) {
        if ( txrecmainBus == null ) {
            return null;
        }

        TxrecmainId txrecmainId = new TxrecmainId();

        txrecmainId.setEntdy( txrecmainBus.getEntdy() );
        txrecmainId.setKinbr( txrecmainBus.getKinbr() );
        txrecmainId.setTrmseq( txrecmainBus.getTrmseq() );
        txrecmainId.setTxtno( txrecmainBus.getTxtno() );
        txrecmainId.setMttpseq( txrecmainBus.getMttpseq() );

        return txrecmainId;
    }

    /**
     * Each private reader is called only after its caller has rejected a null entity, so the id is
     * the only thing that can be missing. Each of the three entity types has its own set of five
     * readers with the same logic.
     */
    private int txrecmainTxrecmainIdEntdy(Txrecmain txrecmain) {
        TxrecmainId txrecmainId = txrecmain.getTxrecmainId();
        if ( txrecmainId == null ) {
            // An int cannot hold null, so a missing id reads as entdy 0. The String readers return
            // null instead.
            return 0;
        }
        return txrecmainId.getEntdy();
    }

    private String txrecmainTxrecmainIdKinbr(Txrecmain txrecmain) {
        TxrecmainId txrecmainId = txrecmain.getTxrecmainId();
        if ( txrecmainId == null ) {
            return null;
        }
        return txrecmainId.getKinbr();
    }

    private String txrecmainTxrecmainIdTrmseq(Txrecmain txrecmain) {
        TxrecmainId txrecmainId = txrecmain.getTxrecmainId();
        if ( txrecmainId == null ) {
            return null;
        }
        return txrecmainId.getTrmseq();
    }

    private String txrecmainTxrecmainIdTxtno(Txrecmain txrecmain) {
        TxrecmainId txrecmainId = txrecmain.getTxrecmainId();
        if ( txrecmainId == null ) {
            return null;
        }
        return txrecmainId.getTxtno();
    }

    private String txrecmainTxrecmainIdMttpseq(Txrecmain txrecmain) {
        TxrecmainId txrecmainId = txrecmain.getTxrecmainId();
        if ( txrecmainId == null ) {
            return null;
        }
        return txrecmainId.getMttpseq();
    }

    /**
     * Readers for the Ektt entity, following the same null-id rule: 0 for entdy and null for the
     * String keys.
     */
    private int txrecmainByEkttTxrecmainIdEntdy(TxrecmainByEktt txrecmainByEktt) {
        TxrecmainId txrecmainId = txrecmainByEktt.getTxrecmainId();
        if ( txrecmainId == null ) {
            return 0;
        }
        return txrecmainId.getEntdy();
    }

    private String txrecmainByEkttTxrecmainIdKinbr(TxrecmainByEktt txrecmainByEktt) {
        TxrecmainId txrecmainId = txrecmainByEktt.getTxrecmainId();
        if ( txrecmainId == null ) {
            return null;
        }
        return txrecmainId.getKinbr();
    }

    private String txrecmainByEkttTxrecmainIdTrmseq(TxrecmainByEktt txrecmainByEktt) {
        TxrecmainId txrecmainId = txrecmainByEktt.getTxrecmainId();
        if ( txrecmainId == null ) {
            return null;
        }
        return txrecmainId.getTrmseq();
    }

    private String txrecmainByEkttTxrecmainIdTxtno(TxrecmainByEktt txrecmainByEktt) {
        TxrecmainId txrecmainId = txrecmainByEktt.getTxrecmainId();
        if ( txrecmainId == null ) {
            return null;
        }
        return txrecmainId.getTxtno();
    }

    private String txrecmainByEkttTxrecmainIdMttpseq(TxrecmainByEktt txrecmainByEktt) {
        TxrecmainId txrecmainId = txrecmainByEktt.getTxrecmainId();
        if ( txrecmainId == null ) {
            return null;
        }
        return txrecmainId.getMttpseq();
    }

    /**
     * Readers for the Htax entity, matching the two sets above except for the parameter type.
     */
    private int txrecmainByHtaxTxrecmainIdEntdy(TxrecmainByHtax txrecmainByHtax) {
        TxrecmainId txrecmainId = txrecmainByHtax.getTxrecmainId();
        if ( txrecmainId == null ) {
            return 0;
        }
        return txrecmainId.getEntdy();
    }

    private String txrecmainByHtaxTxrecmainIdKinbr(TxrecmainByHtax txrecmainByHtax) {
        TxrecmainId txrecmainId = txrecmainByHtax.getTxrecmainId();
        if ( txrecmainId == null ) {
            return null;
        }
        return txrecmainId.getKinbr();
    }

    private String txrecmainByHtaxTxrecmainIdTrmseq(TxrecmainByHtax txrecmainByHtax) {
        TxrecmainId txrecmainId = txrecmainByHtax.getTxrecmainId();
        if ( txrecmainId == null ) {
            return null;
        }
        return txrecmainId.getTrmseq();
    }

    private String txrecmainByHtaxTxrecmainIdTxtno(TxrecmainByHtax txrecmainByHtax) {
        TxrecmainId txrecmainId = txrecmainByHtax.getTxrecmainId();
        if ( txrecmainId == null ) {
            return null;
        }
        return txrecmainId.getTxtno();
    }

    private String txrecmainByHtaxTxrecmainIdMttpseq(TxrecmainByHtax txrecmainByHtax) {
        TxrecmainId txrecmainId = txrecmainByHtax.getTxrecmainId();
        if ( txrecmainId == null ) {
            return null;
        }
        return txrecmainId.getMttpseq();
    }
}
