/*
 * Converts transaction service records in both directions between entity classes, whose key fields
 * sit in a nested TxrecsvcId, and flat business objects that hold those key fields directly.
 * Entity to business conversions read each key field through a private null-guarded getter chain,
 * so a missing entity or id gives 0 for entdy and null for the string keys instead of an
 * exception. Business to entity conversions build a fresh TxrecsvcId from the flat fields. List
 * methods call the single-record methods once per element. The class holds no fields, so calls
 * need no particular order.
 */
package com.zalratro.txcontrol.mapper;

import com.zalratro.txcontrol.dto.entities.TxrecsvcAllByEkttmDescBus;
import com.zalratro.txcontrol.dto.entities.TxrecsvcBus;
import com.zalratro.txcontrol.jpa.entities.impl.Txrecsvc;
import com.zalratro.txcontrol.jpa.entities.impl.TxrecsvcAllByEkttmDesc;
import com.zalratro.txcontrol.jpa.entities.impl.TxrecsvcId;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component; with no instance state, every result depends only on the
 * argument passed in.
 */
@Component
public class TxrecsvcMapperImpl implements TxrecsvcMapper {

    @Override
    public Txrecsvc toTxrecsvc(TxrecsvcBus txrecsvcBus) {
        if ( txrecsvcBus == null ) {
            return null;
        }

        Txrecsvc txrecsvc = new Txrecsvc();

        // The input is known to be non-null here, so the helper always returns a new id object
        // rather than null.
        txrecsvc.setTxrecsvcId( txrecsvcBusToTxrecsvcId( txrecsvcBus ) );
        txrecsvc.setSeq( txrecsvcBus.getSeq() );
        txrecsvc.setTpmap( txrecsvcBus.getTpmap() );
        txrecsvc.setVoin( txrecsvcBus.getVoin() );
        txrecsvc.setVoout( txrecsvcBus.getVoout() );
        txrecsvc.setCreateDate( txrecsvcBus.getCreateDate() );
        txrecsvc.setCreateEmp( txrecsvcBus.getCreateEmp() );
        txrecsvc.setLastUpdate( txrecsvcBus.getLastUpdate() );
        txrecsvc.setLastupdateEmp( txrecsvcBus.getLastupdateEmp() );

        return txrecsvc;
    }

    @Override
    public TxrecsvcBus toTxrecsvcBus(Txrecsvc txrecsvc) {
        if ( txrecsvc == null ) {
            return null;
        }

        TxrecsvcBus txrecsvcBus = new TxrecsvcBus();

        // entdy is an int, so an entity without an id yields 0, which looks the same as a stored
        // entdy of 0.
        txrecsvcBus.setEntdy( txrecsvcTxrecsvcIdEntdy( txrecsvc ) );
        txrecsvcBus.setKinbr( txrecsvcTxrecsvcIdKinbr( txrecsvc ) );
        txrecsvcBus.setTrmseq( txrecsvcTxrecsvcIdTrmseq( txrecsvc ) );
        txrecsvcBus.setTxtno( txrecsvcTxrecsvcIdTxtno( txrecsvc ) );
        txrecsvcBus.setMttpseq( txrecsvcTxrecsvcIdMttpseq( txrecsvc ) );
        txrecsvcBus.setServicename( txrecsvcTxrecsvcIdServicename( txrecsvc ) );
        txrecsvcBus.setSeq( txrecsvc.getSeq() );
        txrecsvcBus.setTpmap( txrecsvc.getTpmap() );
        txrecsvcBus.setVoin( txrecsvc.getVoin() );
        txrecsvcBus.setVoout( txrecsvc.getVoout() );
        txrecsvcBus.setCreateDate( txrecsvc.getCreateDate() );
        txrecsvcBus.setCreateEmp( txrecsvc.getCreateEmp() );
        txrecsvcBus.setLastUpdate( txrecsvc.getLastUpdate() );
        txrecsvcBus.setLastupdateEmp( txrecsvc.getLastupdateEmp() );

        return txrecsvcBus;
    }

    @Override
    public List<Txrecsvc> toTxrecsvcLi(List<TxrecsvcBus> txrecsvcBusLi) {
        if ( txrecsvcBusLi == null ) {
            return null;
        }

        // Sized to the input so the loop never grows the backing array; a list of 3 allocates
        // capacity 3.
        List<Txrecsvc> list = new ArrayList<Txrecsvc>( txrecsvcBusLi.size() );
        for ( TxrecsvcBus txrecsvcBus : txrecsvcBusLi ) {
            list.add( toTxrecsvc( txrecsvcBus ) );
        }

        return list;
    }

    @Override
    public List<TxrecsvcBus> toTxrecsvcBusLi(List<Txrecsvc> txrecsvcLi) {
        if ( txrecsvcLi == null ) {
            return null;
        }

        List<TxrecsvcBus> list = new ArrayList<TxrecsvcBus>( txrecsvcLi.size() );
        for ( Txrecsvc txrecsvc : txrecsvcLi ) {
            list.add( toTxrecsvcBus( txrecsvc ) );
        }

        return list;
    }

    @Override
    public TxrecsvcBus toTxrecsvcBus(TxrecsvcAllByEkttmDescBus txrecsvcAllByEkttmDescBus) {
        if ( txrecsvcAllByEkttmDescBus == null ) {
            return null;
        }

        TxrecsvcBus txrecsvcBus = new TxrecsvcBus();

        txrecsvcBus.setEntdy( txrecsvcAllByEkttmDescBus.getEntdy() );
        txrecsvcBus.setKinbr( txrecsvcAllByEkttmDescBus.getKinbr() );
        txrecsvcBus.setTrmseq( txrecsvcAllByEkttmDescBus.getTrmseq() );
        txrecsvcBus.setTxtno( txrecsvcAllByEkttmDescBus.getTxtno() );
        txrecsvcBus.setMttpseq( txrecsvcAllByEkttmDescBus.getMttpseq() );
        txrecsvcBus.setServicename( txrecsvcAllByEkttmDescBus.getServicename() );
        txrecsvcBus.setSeq( txrecsvcAllByEkttmDescBus.getSeq() );
        txrecsvcBus.setTpmap( txrecsvcAllByEkttmDescBus.getTpmap() );
        txrecsvcBus.setVoin( txrecsvcAllByEkttmDescBus.getVoin() );
        txrecsvcBus.setVoout( txrecsvcAllByEkttmDescBus.getVoout() );

        return txrecsvcBus;
    }

    @Override
    public TxrecsvcAllByEkttmDescBus toTxrecsvcAllByEkttmDescBus(TxrecsvcAllByEkttmDesc txrecsvcAllByEkttmDesc) {
        if ( txrecsvcAllByEkttmDesc == null ) {
            return null;
        }

        TxrecsvcAllByEkttmDescBus txrecsvcAllByEkttmDescBus = new TxrecsvcAllByEkttmDescBus();

        // If the entity has no TxrecsvcId, this yields entdy 0 and the five string keys below
        // become null.
        txrecsvcAllByEkttmDescBus.setEntdy( txrecsvcAllByEkttmDescTxrecsvcIdEntdy( txrecsvcAllByEkttmDesc ) );
        txrecsvcAllByEkttmDescBus.setKinbr( txrecsvcAllByEkttmDescTxrecsvcIdKinbr( txrecsvcAllByEkttmDesc ) );
        txrecsvcAllByEkttmDescBus.setTrmseq( txrecsvcAllByEkttmDescTxrecsvcIdTrmseq( txrecsvcAllByEkttmDesc ) );
        txrecsvcAllByEkttmDescBus.setTxtno( txrecsvcAllByEkttmDescTxrecsvcIdTxtno( txrecsvcAllByEkttmDesc ) );
        txrecsvcAllByEkttmDescBus.setMttpseq( txrecsvcAllByEkttmDescTxrecsvcIdMttpseq( txrecsvcAllByEkttmDesc ) );
        txrecsvcAllByEkttmDescBus.setServicename( txrecsvcAllByEkttmDescTxrecsvcIdServicename( txrecsvcAllByEkttmDesc ) );
        txrecsvcAllByEkttmDescBus.setSeq( txrecsvcAllByEkttmDesc.getSeq() );
        txrecsvcAllByEkttmDescBus.setTpmap( txrecsvcAllByEkttmDesc.getTpmap() );
        txrecsvcAllByEkttmDescBus.setVoin( txrecsvcAllByEkttmDesc.getVoin() );
        txrecsvcAllByEkttmDescBus.setVoout( txrecsvcAllByEkttmDesc.getVoout() );

        return txrecsvcAllByEkttmDescBus;
    }

    @Override
    public Txrecsvc toTxrecsvc_00(TxrecsvcAllByEkttmDescBus txrecsvcAllByEkttmDescBus) {
        if ( txrecsvcAllByEkttmDescBus == null ) {
            return null;
        }

        Txrecsvc txrecsvc = new Txrecsvc();

        // Uses the id builder for this source type, so the key comes out of the same six flat
        // fields that toTxrecsvcBus reads.
        txrecsvc.setTxrecsvcId( txrecsvcAllByEkttmDescBusToTxrecsvcId( txrecsvcAllByEkttmDescBus ) );
        txrecsvc.setSeq( txrecsvcAllByEkttmDescBus.getSeq() );
        txrecsvc.setTpmap( txrecsvcAllByEkttmDescBus.getTpmap() );
        txrecsvc.setVoin( txrecsvcAllByEkttmDescBus.getVoin() );
        txrecsvc.setVoout( txrecsvcAllByEkttmDescBus.getVoout() );

        return txrecsvc;
    }

    @Override
    public List<TxrecsvcAllByEkttmDescBus> toTxrecsvcAllByEkttmDescBusLi(List<TxrecsvcAllByEkttmDesc> txrecsvcAllByEkttmDescLi) {
        if ( txrecsvcAllByEkttmDescLi == null ) {
            return null;
        }

        List<TxrecsvcAllByEkttmDescBus> list = new ArrayList<TxrecsvcAllByEkttmDescBus>( txrecsvcAllByEkttmDescLi.size() );
        for ( TxrecsvcAllByEkttmDesc txrecsvcAllByEkttmDesc : txrecsvcAllByEkttmDescLi ) {
            list.add( toTxrecsvcAllByEkttmDescBus( txrecsvcAllByEkttmDesc ) );
        }

        return list;
    }

    @Override
    public List<TxrecsvcBus> toTxrecsvcBusLi_00(List<TxrecsvcAllByEkttmDescBus> txrecsvcAllByEkttmDescBusLi) {
        if ( txrecsvcAllByEkttmDescBusLi == null ) {
            return null;
        }

        List<TxrecsvcBus> list = new ArrayList<TxrecsvcBus>( txrecsvcAllByEkttmDescBusLi.size() );
        for ( TxrecsvcAllByEkttmDescBus txrecsvcAllByEkttmDescBus : txrecsvcAllByEkttmDescBusLi ) {
            // The argument's static type selects the toTxrecsvcBus overload that takes
            // TxrecsvcAllByEkttmDescBus, not the entity overload.
            list.add( toTxrecsvcBus( txrecsvcAllByEkttmDescBus ) );
        }

        return list;
    }

    /**
     * Packs the six key fields of a TxrecsvcBus into a new composite id; null string keys are
     * copied as null.
     */
    protected TxrecsvcId txrecsvcBusToTxrecsvcId(TxrecsvcBus txrecsvcBus) {
        if ( txrecsvcBus == null ) {
            return null;
        }

        TxrecsvcId txrecsvcId = new TxrecsvcId();

        txrecsvcId.setEntdy( txrecsvcBus.getEntdy() );
        txrecsvcId.setKinbr( txrecsvcBus.getKinbr() );
        txrecsvcId.setTrmseq( txrecsvcBus.getTrmseq() );
        txrecsvcId.setTxtno( txrecsvcBus.getTxtno() );
        txrecsvcId.setMttpseq( txrecsvcBus.getMttpseq() );
        txrecsvcId.setServicename( txrecsvcBus.getServicename() );

        return txrecsvcId;
    }

    /**
     * Returns 0 when either the entity or its id is null; otherwise the stored entdy, which may
     * itself be 0.
     */
    private int txrecsvcTxrecsvcIdEntdy(Txrecsvc txrecsvc) {
        if ( txrecsvc == null ) {
            return 0;
        }
        TxrecsvcId txrecsvcId = txrecsvc.getTxrecsvcId();
        if ( txrecsvcId == null ) {
            return 0;
        }
        int entdy = txrecsvcId.getEntdy();
        return entdy;
    }

    /**
     * Returns null when the entity, its id or kinbr is absent, otherwise kinbr as stored.
     */
    private String txrecsvcTxrecsvcIdKinbr(Txrecsvc txrecsvc) {
        if ( txrecsvc == null ) {
            return null;
        }
        TxrecsvcId txrecsvcId = txrecsvc.getTxrecsvcId();
        if ( txrecsvcId == null ) {
            return null;
        }
        String kinbr = txrecsvcId.getKinbr();
        if ( kinbr == null ) {
            return null;
        }
        return kinbr;
    }

    /**
     * Same null chain as the kinbr getter, applied to trmseq.
     */
    private String txrecsvcTxrecsvcIdTrmseq(Txrecsvc txrecsvc) {
        if ( txrecsvc == null ) {
            return null;
        }
        TxrecsvcId txrecsvcId = txrecsvc.getTxrecsvcId();
        if ( txrecsvcId == null ) {
            return null;
        }
        String trmseq = txrecsvcId.getTrmseq();
        if ( trmseq == null ) {
            return null;
        }
        return trmseq;
    }

    /**
     * Same null chain, applied to txtno.
     */
    private String txrecsvcTxrecsvcIdTxtno(Txrecsvc txrecsvc) {
        if ( txrecsvc == null ) {
            return null;
        }
        TxrecsvcId txrecsvcId = txrecsvc.getTxrecsvcId();
        if ( txrecsvcId == null ) {
            return null;
        }
        String txtno = txrecsvcId.getTxtno();
        if ( txtno == null ) {
            return null;
        }
        return txtno;
    }

    /**
     * Same null chain, applied to mttpseq.
     */
    private String txrecsvcTxrecsvcIdMttpseq(Txrecsvc txrecsvc) {
        if ( txrecsvc == null ) {
            return null;
        }
        TxrecsvcId txrecsvcId = txrecsvc.getTxrecsvcId();
        if ( txrecsvcId == null ) {
            return null;
        }
        String mttpseq = txrecsvcId.getMttpseq();
        if ( mttpseq == null ) {
            return null;
        }
        return mttpseq;
    }

    /**
     * Same null chain, applied to servicename; an entity with an id but no servicename gives null.
     */
    private String txrecsvcTxrecsvcIdServicename(Txrecsvc txrecsvc) {
        if ( txrecsvc == null ) {
            return null;
        }
        TxrecsvcId txrecsvcId = txrecsvc.getTxrecsvcId();
        if ( txrecsvcId == null ) {
            return null;
        }
        String servicename = txrecsvcId.getServicename();
        if ( servicename == null ) {
            return null;
        }
        return servicename;
    }

    /**
     * Same as the entdy getter for Txrecsvc, reading through TxrecsvcAllByEkttmDesc.getTxrecsvcId;
     * a missing entity or id returns 0.
     */
    private int txrecsvcAllByEkttmDescTxrecsvcIdEntdy(TxrecsvcAllByEkttmDesc txrecsvcAllByEkttmDesc) {
        if ( txrecsvcAllByEkttmDesc == null ) {
            return 0;
        }
        TxrecsvcId txrecsvcId = txrecsvcAllByEkttmDesc.getTxrecsvcId();
        if ( txrecsvcId == null ) {
            return 0;
        }
        int entdy = txrecsvcId.getEntdy();
        return entdy;
    }

    /**
     * Reads kinbr through the entity's id, returning null at the first missing link.
     */
    private String txrecsvcAllByEkttmDescTxrecsvcIdKinbr(TxrecsvcAllByEkttmDesc txrecsvcAllByEkttmDesc) {
        if ( txrecsvcAllByEkttmDesc == null ) {
            return null;
        }
        TxrecsvcId txrecsvcId = txrecsvcAllByEkttmDesc.getTxrecsvcId();
        if ( txrecsvcId == null ) {
            return null;
        }
        String kinbr = txrecsvcId.getKinbr();
        if ( kinbr == null ) {
            return null;
        }
        return kinbr;
    }

    /**
     * Reads trmseq through the entity's id with the same null fallbacks.
     */
    private String txrecsvcAllByEkttmDescTxrecsvcIdTrmseq(TxrecsvcAllByEkttmDesc txrecsvcAllByEkttmDesc) {
        if ( txrecsvcAllByEkttmDesc == null ) {
            return null;
        }
        TxrecsvcId txrecsvcId = txrecsvcAllByEkttmDesc.getTxrecsvcId();
        if ( txrecsvcId == null ) {
            return null;
        }
        String trmseq = txrecsvcId.getTrmseq();
        if ( trmseq == null ) {
            return null;
        }
        return trmseq;
    }

    /**
     * Reads txtno through the entity's id with the same null fallbacks.
     */
    private String txrecsvcAllByEkttmDescTxrecsvcIdTxtno(TxrecsvcAllByEkttmDesc txrecsvcAllByEkttmDesc) {
        if ( txrecsvcAllByEkttmDesc == null ) {
            return null;
        }
        TxrecsvcId txrecsvcId = txrecsvcAllByEkttmDesc.getTxrecsvcId();
        if ( txrecsvcId == null ) {
            return null;
        }
        String txtno = txrecsvcId.getTxtno();
        if ( txtno == null ) {
            return null;
        }
        return txtno;
    }

    /**
     * Reads mttpseq through the entity's id with the same null fallbacks.
     */
    private String txrecsvcAllByEkttmDescTxrecsvcIdMttpseq(TxrecsvcAllByEkttmDesc txrecsvcAllByEkttmDesc) {
        if ( txrecsvcAllByEkttmDesc == null ) {
            return null;
        }
        TxrecsvcId txrecsvcId = txrecsvcAllByEkttmDesc.getTxrecsvcId();
        if ( txrecsvcId == null ) {
            return null;
        }
        String mttpseq = txrecsvcId.getMttpseq();
        if ( mttpseq == null ) {
            return null;
        }
        return mttpseq;
    }

    /**
     * Reads servicename through the entity's id with the same null fallbacks.
     */
    private String txrecsvcAllByEkttmDescTxrecsvcIdServicename(TxrecsvcAllByEkttmDesc txrecsvcAllByEkttmDesc) {
        if ( txrecsvcAllByEkttmDesc == null ) {
            return null;
        }
        TxrecsvcId txrecsvcId = txrecsvcAllByEkttmDesc.getTxrecsvcId();
        if ( txrecsvcId == null ) {
            return null;
        }
        String servicename = txrecsvcId.getServicename();
        if ( servicename == null ) {
            return null;
        }
        return servicename;
    }

    /**
     * Builds the composite id for toTxrecsvc_00 from the six flat key fields; a null business
     * object gives a null id, though the caller has already ruled that out.
     */
    protected TxrecsvcId txrecsvcAllByEkttmDescBusToTxrecsvcId(TxrecsvcAllByEkttmDescBus txrecsvcAllByEkttmDescBus) {
        if ( txrecsvcAllByEkttmDescBus == null ) {
            return null;
        }

        TxrecsvcId txrecsvcId = new TxrecsvcId();

        txrecsvcId.setEntdy( txrecsvcAllByEkttmDescBus.getEntdy() );
        txrecsvcId.setKinbr( txrecsvcAllByEkttmDescBus.getKinbr() );
        txrecsvcId.setTrmseq( txrecsvcAllByEkttmDescBus.getTrmseq() );
        txrecsvcId.setTxtno( txrecsvcAllByEkttmDescBus.getTxtno() );
        txrecsvcId.setMttpseq( txrecsvcAllByEkttmDescBus.getMttpseq() );
        txrecsvcId.setServicename( txrecsvcAllByEkttmDescBus.getServicename() );

        return txrecsvcId;
    }
}
