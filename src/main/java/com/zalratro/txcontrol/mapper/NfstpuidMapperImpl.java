/*
 * Implements NfstpuidMapper by copying nfstpid, createDate, createEmp, lastUpdate and
 * lastupdateEmp in both directions between Nfstpuid and NfstpuidBus. The list methods call the
 * single-object methods, so a null list gives null and a null element yields a null entry at the
 * same position.
 */
package com.zalratro.txcontrol.mapper;

import com.zalratro.txcontrol.dto.entities.NfstpuidBus;
import com.zalratro.txcontrol.jpa.entities.impl.Nfstpuid;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class NfstpuidMapperImpl implements NfstpuidMapper {

    @Override
    public Nfstpuid toNfstpuid(NfstpuidBus nfstpuidBus) {
        if ( nfstpuidBus == null ) {
            return null;
        }

        Nfstpuid nfstpuid = new Nfstpuid();

        // Only these five properties are copied; any other Nfstpuid property keeps the value the
        // no-argument constructor gave it.
        nfstpuid.setNfstpid( nfstpuidBus.getNfstpid() );
        nfstpuid.setCreateDate( nfstpuidBus.getCreateDate() );
        nfstpuid.setCreateEmp( nfstpuidBus.getCreateEmp() );
        nfstpuid.setLastUpdate( nfstpuidBus.getLastUpdate() );
        nfstpuid.setLastupdateEmp( nfstpuidBus.getLastupdateEmp() );

        return nfstpuid;
    }

    @Override
    public NfstpuidBus toNfstpuidBus(Nfstpuid nfstpuid) {
        if ( nfstpuid == null ) {
            return null;
        }

        NfstpuidBus nfstpuidBus = new NfstpuidBus();

        // The reverse direction copies the same five properties, so a round trip through both
        // methods preserves exactly these fields.
        nfstpuidBus.setNfstpid( nfstpuid.getNfstpid() );
        nfstpuidBus.setCreateDate( nfstpuid.getCreateDate() );
        nfstpuidBus.setCreateEmp( nfstpuid.getCreateEmp() );
        nfstpuidBus.setLastUpdate( nfstpuid.getLastUpdate() );
        nfstpuidBus.setLastupdateEmp( nfstpuid.getLastupdateEmp() );

        return nfstpuidBus;
    }

    @Override
    public List<Nfstpuid> toNfstpuidLi(List<NfstpuidBus> nfstpuidBusLi) {
        if ( nfstpuidBusLi == null ) {
            return null;
        }

        // The list is sized to the input, and the result keeps input order with exactly one entry
        // per input element.
        List<Nfstpuid> list = new ArrayList<Nfstpuid>( nfstpuidBusLi.size() );
        for ( NfstpuidBus nfstpuidBus : nfstpuidBusLi ) {
            list.add( toNfstpuid( nfstpuidBus ) );
        }

        return list;
    }

    @Override
    public List<NfstpuidBus> toNfstpuidBusLi(List<Nfstpuid> nfstpuidLi) {
        if ( nfstpuidLi == null ) {
            return null;
        }

        List<NfstpuidBus> list = new ArrayList<NfstpuidBus>( nfstpuidLi.size() );
        for ( Nfstpuid nfstpuid : nfstpuidLi ) {
            list.add( toNfstpuidBus( nfstpuid ) );
        }

        return list;
    }
}
